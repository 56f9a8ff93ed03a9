/*
 * Checks the payment-service wiring and the wallet's method-status rule. The first test confirms
 * that the configured payment service is the wallet singleton. It then saves a card, resumes the
 * home tab for a set station, and expects an available status, no authentication and the saved
 * card's network URI. The second test feeds a list of unsupported methods to
 * getPaymentMethodStatus and checks global, per-site and unlisted cases.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.MainActivityTest;
import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.uk.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home, its payment part: the app registers the wallet as the payment service; the home tab's
 * resume reads the saved card's status at the station from it (no LaunchDarkly flag data here, so
 * no method is unsupported and no payment auth is needed).
 */
@RunWith(RobolectricTestRunner.class)
public class HomePaymentServiceTest {

    @Test
    public void theHomeTabReadsTheSavedCardFromTheRegisteredWallet() {
        Context context = RuntimeEnvironment.getApplication();
        ConversationService wallet = ConfigurationReader.instance.paymentService;
        // assertSame requires the very singleton and not an equal object, so the card set through
        // wallet is the one the home code sees.
        assertSame(WalletRepository.getInstance(), wallet);
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(new PaymentInstrumentsDetails());
        // The same URI string is read back in the last assertion.
        card.getPaymentAccountData().setPaymentNetworkTypeUri("https://payments.example/network#VISA");
        wallet.setSelectedCard(context, card);
        // Called after saving, yet the last assertion still expects this card's URI from
        // getSelectedCard(context).
        wallet.clearSelectedCard();
        // The station id the home tab works with; it is reset to empty in finally so later tests
        // see no station.
        PayForFuelCache.INSTANCE.setExternalId("GB-1042");
        try {
            MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
            // Switching to More and back to Home makes the home tab resume.
            host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
            host.getBottomNavigation().setSelectedItemId(R.id.navigation_home);
            // Cleared so the home screen does not take this test host as the app's main activity,
            // which it is not.
            ConfigurationReader.instance.activityRef = null;
            shadowOf(Looper.getMainLooper()).idle();
            // The current fragment is passed as the failure message, so a wrong screen is named in
            // the report.
            assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof HomeFragment);

            HomeRepositoryImpl home = new HomeRepositoryImpl(context);
            // With no unsupported-method data, the status is AVAILABLE and no authentication is
            // needed.
            assertEquals(UnsupportedPaymentStatus.AVAILABLE, home.getUnsupportedPaymentStatus());
            assertFalse(home.isAuthenticationNeeded());
            assertEquals("https://payments.example/network#VISA",
                    wallet.getSelectedCard(context).getPaymentAccountData().getPaymentNetworkTypeUri());
        } finally {
            // Restores the wallet and the station id even when an assertion fails, because both
            // are process-wide singletons shared with other tests.
            wallet.resetSelectedCard(context);
            PayForFuelCache.INSTANCE.setExternalId("");
        }
    }

    @Test
    public void aMethodListedGloballyOrForThisSiteIsUnavailable() {
        ConversationService wallet = WalletRepository.getInstance();
        List<UnsupportedPaymentMethod> listed = Arrays.asList(
                new UnsupportedPaymentMethod("AMEX", null, true),
                new UnsupportedPaymentMethod("VISA", Collections.singletonList("gb-1042"), false));
        // Matching ignores case: "amex" hits the AMEX entry at any site, and "GB-1042" hits the
        // listed "gb-1042".
        assertEquals(UnsupportedPaymentStatus.UNAVAILABLE_GLOBALLY, wallet.getPaymentMethodStatus("amex", "GB-7", listed));
        assertEquals(UnsupportedPaymentStatus.UNAVAILABLE_LOCALLY, wallet.getPaymentMethodStatus("VISA", "GB-1042", listed));
        // VISA at a site that is not listed, and a network that is not listed at all, both come
        // back AVAILABLE.
        assertEquals(UnsupportedPaymentStatus.AVAILABLE, wallet.getPaymentMethodStatus("VISA", "GB-7", listed));
        assertEquals(UnsupportedPaymentStatus.AVAILABLE, wallet.getPaymentMethodStatus("MASTERCARD", "GB-1042", listed));
    }
}
