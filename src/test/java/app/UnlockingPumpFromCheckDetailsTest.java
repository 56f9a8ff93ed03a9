package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import o.AmountDefaults;
import o.ConfigurationReader;
import o.EngagementManifest;
import o.PayloadResponse;
import o.PaymentEventService;
import o.SharedStubServer;
import o.TestNetwork;
import o.TransitionType;
import o.chooseMileage;

/**
 * Pay for fuel, step 4: once the card processor's page validates the payment on the check-details
 * screen (its cardinalValidation callback), the app opens the unlocking screen, which shows the
 * unlocking text, the get-ready text and the applying-rewards carousel, and starts the fuel
 * transaction for the pump, amount and card chosen (POST .../transactions/mobile-fuel); the carousel's
 * first slide stops at the protection layer's integrity check.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockingPumpFromCheckDetailsTest {

    @After
    public void clearFlow() {
        System.clearProperty("api.base.url");
        o.WalletRepository.getInstance().clearSelectedCard();
        AmountDefaults.setCard(null);
        AmountDefaults.reset();
        chooseMileage.setAmount("");
    }

    @Test
    public void validatedPaymentOpensTheUnlockingScreenWhichStartsTheTransaction() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        AmountDefaults.setMediaItemText("4");
        chooseMileage.setAmount("20");
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        SharedStubServer.signIn();
        TestNetwork.goOnline(host);
        pickCard(host);
        ConfigurationReader.instance.navigator.navigate(EngagementManifest.Companion.newInstance(), true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        PointsBurnFragment checkDetails = (PointsBurnFragment) host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);

        checkDetails.cardinalValidation("{}", "jwt");
        host.getSupportFragmentManager().executePendingTransactions();
        // The check-details presenter keeps the server JWT through its 3-D Secure data (payment.ThreeDsDataProvider).
        assertEquals("jwt", AmountDefaults.getTokenText());

        Fragment screen = host.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        assertTrue(String.valueOf(screen), screen instanceof o.FileSystem);
        assertEquals(host.getString(R.string.unlocking_status_unlocking),
                ((TextView) screen.requireView().findViewById(R.id.unlocking_the_pump_text_view)).getText().toString());
        assertEquals(host.getString(R.string.unlocking_get_ready),
                ((TextView) screen.requireView().findViewById(R.id.get_ready_text_view)).getText().toString());
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.applying_rewards_recycler_view).getVisibility());

        String sent = "";
        for (int i = 0; i < 100 && !sent.contains("\"pumpNumber\":\"4\""); i++) {
            Thread.sleep(50);
            try (InputStream in = new URL(baseUrl + "gateway.example/cep-wallet/proxy/v1/v1/transactions/mobile-fuel").openStream()) {
                sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.FileNotFoundException notYet) {
                sent = "";
            }
        }
        assertTrue(sent, sent.contains("\"fixedAmount\":20.0"));
        assertTrue(sent, sent.contains("accounttype#Credit"));
        // The instrument is the card the user picked, as the signed payload names it.
        assertTrue(sent, sent.contains("\"paymentAccountUri\":\"acc#9\""));

        // The carousel's first slide runs the protection layer's integrity check (o.ReviewAdapter), which
        // stops here: its tables are empty, as the first commit left them.
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the carousel's integrity check should stop the screen");
        } catch (RuntimeException stopped) {
            assertEquals("o.ReviewAdapter", stopped.getStackTrace()[0].getClassName());
        }
    }

    /**
     * The pump-unlocked screen the accepted transaction opens binds the payment event service
     * through its presenter (o.PayloadQueue) to follow the transaction's fuelling events (GET
     * .../transactions/{id}/rtmd); the screen stops at its integrity check (PayloadSQLiteHelper.setupViews)
     * and the service connection at the presenter's (PayloadQueue.getPaymentService), before any event.
     */
    @Test
    public void pumpUnlockedScreenBindsTheEventServiceAndStopsAtItsIntegrityChecks() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        pickCard(host);
        // The system's part: the manifest's service, bound as Android binds it.
        PaymentEventService service = Robolectric.setupService(PaymentEventService.class);
        shadowOf(host.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(host, PaymentEventService.class), service.onBind(new Intent()));
        try {
            // What the unlocking screen does once the transaction is accepted.
            ConfigurationReader.instance.pumpService.navigate(o.Payload.Companion.create(), true, false, TransitionType.SLIDE_RIGHT);
            host.getSupportFragmentManager().executePendingTransactions();
            fail("the pump-unlocked screen's integrity check should stop it");
        } catch (RuntimeException stopped) {
            assertEquals("o.PayloadSQLiteHelper.setupViews", stopped.getStackTrace()[0].getClassName() + "." + stopped.getStackTrace()[0].getMethodName());
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
            fail("the presenter's integrity check should stop the service connection");
        } catch (RuntimeException stopped) {
            assertEquals("o.PayloadQueue.getPaymentService", stopped.getStackTrace()[0].getClassName() + "." + stopped.getStackTrace()[0].getMethodName());
        }
    }

    /** The card the user picked on the payment methods screen (as the wallet makes it from its instrument). */
    public static void pickCard(Context host) {
        PaymentInstrumentsDetails account = new PaymentInstrumentsDetails();
        account.setAccountUri("acc#9");
        account.setPaymentAccountTypeUri("paydiant:payment-account-management.accounttype#Credit");
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(account);
        card.setCardType("Credit_Visa");
        card.setNickname("Everyday");
        ConfigurationReader.instance.walletService.setSelectedCard(host, card);
    }
}
