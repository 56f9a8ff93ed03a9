package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.IOException;
import java.lang.ref.WeakReference;


import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** A failed receipts request still publishes a page, so the history stops loading (PastTransactionsTest lists stored receipts). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCacheTest {
    private String receiptsUrl;

    @Before
    public void setUp() throws IOException {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        receiptsUrl = baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/wallet/receipts";
        Context context = RuntimeEnvironment.getApplication();
        ConfigurationReader.instance = new ConfigurationReader();
        ConfigurationReader.instance.provider = new WeakReference<>(context);
        SharedStubServer.signIn();
        PurchaseCache.instance = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        ConfigurationReader.instance = null;
    }

    /** The page is published on the main thread, so the test (on it) runs its queue while waiting. */
    private static void awaitPage(TestObserver<PurchaseCache.Page> pages) throws InterruptedException {
        for (int i = 0; i < 200 && pages.values().isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aFailedRequestPublishesAPageWithoutItems() throws Exception {
        SharedStubServer.send(receiptsUrl, "DELETE", null);
        PurchaseCache cache = new PurchaseCache();
        TestObserver<PurchaseCache.Page> pages = cache.subject.test();

        // Nothing is stored, so the gateway answers 404.
        cache.setPageSize(5, 0);

        awaitPage(pages);
        assertNull(pages.values().get(0).items);
        assertEquals(0, cache.items.size());
    }
}
