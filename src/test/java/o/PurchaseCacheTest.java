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


/** J28: a page of the transaction history comes from the receipts the wallet gateway holds. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCacheTest {
    private static final String RECEIPT = "{\"acceptancePartner\":{\"acceptanceLocation\":{\"name\":\"%s\",\"address1\":\"1 High St\"}},"
            + "\"paymentResults\":[{\"paymentInstrument\":{\"maskedCardNumber\":\"****1111\",\"paymentTender\":{"
            + "\"paymentAccountType\":{\"paymentAccountTypeUri\":\"card\"},\"paymentAccountNetworkType\":{\"paymentAccountNetworkTypeUri\":\"visa\"}}},"
            + "\"currencyCode\":\"GBP\",\"paidOrRefundAmount\":%s,\"mobileReceivedPaymentProcessedMetaData\":[]}],"
            + "\"receiptType\":\"FUEL\",\"paydiantReferenceId\":\"%s\",\"subTotal\":%s,\"terminalId\":\"t1\",\"totalAmount\":%s,"
            + "\"transactionTime\":\"2026-12-01 10:30:00\",\"cashierId\":\"7\"}";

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
    public void storedReceiptsArriveAsAPageAndJoinTheHistory() throws Exception {
        assertEquals(200, SharedStubServer.send(receiptsUrl, "PUT", "[" + String.format(RECEIPT, "Kings Cross", "42.5", "ref-1", "42.5", "42.5") + ","
                + String.format(RECEIPT, "Leeds Road", "10", "ref-2", "10", "10") + "]"));
        PurchaseCache cache = new PurchaseCache();
        TestObserver<PurchaseCache.Page> pages = cache.subject.test();

        cache.setPageSize(5, 0);

        awaitPage(pages);
        PurchaseCache.Page page = pages.values().get(0);
        assertEquals(2, page.items.size());
        assertEquals("ref-1", page.items.get(0).getPaydiantReferenceId());
        assertEquals("Kings Cross", page.items.get(0).getAcceptancePartner().getAcceptanceLocation().getName());
        assertEquals("GBP", page.items.get(1).getCurrencyCode());
        assertEquals(2, cache.items.size());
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
