/*
 * Feeds a RuntimeException to ActivationErrorConsumer and records, in one shared list, both the
 * calls it makes on a supplied web callback and the calls that reach a proxy places view through
 * PlacesPresenterImpl. The two tests differ only in whether a callback is given, which decides
 * whether the callback's write or the view's hideProgress runs before the error is shown.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A failed offer activation, as ActivationErrorConsumer reports it, ends the callback's loading
 * state and shows the negative response code that the places screen parses as a number.
 */
public class PlacesPresenterImplTest {
    private final List<String> calls = new ArrayList<>();

    private PlacesView recordingView() {
        return (PlacesView) Proxy.newProxyInstance(PlacesView.class.getClassLoader(),
                new Class<?>[]{PlacesView.class}, (proxy, method, args) -> {
                    // Records each view call by name, adding a colon and the first argument when
                    // there are arguments.
                    calls.add(method.getName() + (args == null ? "" : ":" + args[0]));
                    return null;
                });
    }

    @Test
    public void failedActivationEndsLoadingAndShowsNegativeResponse() throws Exception {
        PlacesPresenterImpl presenter = new PlacesPresenterImpl(recordingView());
        WebCallback callback = new WebCallback() {
            @Override
            public void read() {
                calls.add("callback.read");
            }

            @Override
            public void write() {
                calls.add("callback.write");
            }
        };

        // Neither the offer id nor the exception's message appears in the record; only the order
        // of calls and the code handed to onActivationError are checked.
        new ActivationErrorConsumer(presenter, callback, "OFFER1").accept(new RuntimeException("boom"));

        assertEquals(List.of("callback.write", "onActivationError:11"), calls);
        // Throws NumberFormatException unless the recorded argument prints as a plain integer, so
        // the text form is checked as well as the value.
        Integer.parseInt(calls.get(1).substring("onActivationError:".length()));
    }

    @Test
    public void failedActivationWithoutCallbackHidesScreenProgress() throws Exception {
        // With a null callback there is nothing to write to, and the view's hideProgress is
        // expected in its place.
        new ActivationErrorConsumer(new PlacesPresenterImpl(recordingView()), null, "OFFER1")
                .accept(new RuntimeException());

        assertEquals(List.of("hideProgress", "onActivationError:11"), calls);
    }
}
