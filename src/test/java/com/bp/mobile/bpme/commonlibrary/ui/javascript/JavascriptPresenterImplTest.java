/*
 * Sends JSON messages to the presenter's JavaScript interface and reads what it logs under the
 * TextModal tag. A logEvent message with no payload logs nothing. So does one whose
 * destinationPlatform is not the accepted value. The third message logs its eventTag, marked as
 * coming from a micro site.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript;

import static org.junit.Assert.assertEquals;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** A micro site's messages: a tracking event for AppsFlyer is handed on; one without payload is dropped. */
@RunWith(RobolectricTestRunner.class)
public class JavascriptPresenterImplTest {

    /**
     * Collects only the message texts that ShadowLog captured for the TextModal tag, in the order
     * they were logged.
     */
    private List<String> events() {
        return ShadowLog.getLogsForTag("TextModal").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void logEventMessageReachesTracker() {
        // A dynamic proxy whose every method returns null, so the presenter can be built without
        // real schedulers.
        BaseSchedulerProvider schedulers = (BaseSchedulerProvider) Proxy.newProxyInstance(
                BaseSchedulerProvider.class.getClassLoader(), new Class<?>[]{BaseSchedulerProvider.class},
                (proxy, method, args) -> null);
        JavascriptPresenterImpl<JavascriptView> presenter =
                new JavascriptPresenterImpl<>(RuntimeEnvironment.getApplication(), schedulers);

        presenter.getJavascriptInterface().postMessage("{\"action\":\"bpme.logEvent\"}");
        presenter.getJavascriptInterface().postMessage(
                "{\"action\":\"bpme.logEvent\",\"payload\":{\"destinationPlatform\":\"Other\",\"eventTag\":\"skip\"}}");
        presenter.getJavascriptInterface().postMessage(
                "{\"action\":\"bpme.logEvent\",\"payload\":{\"destinationPlatform\":\"AppsFlyer\",\"eventTag\":\"fuel_paid\"}}");

        assertEquals(List.of("event: fuel_paid (micro site: true)"), events());
    }
}
