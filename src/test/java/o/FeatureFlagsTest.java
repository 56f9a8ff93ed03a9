/*
 * Checks screens that read the feature switches the app itself registered on
 * ConfigurationReader.instance. setUp replaces only the wallet with a proxy holding one credit
 * card, and that proxy throws for any call it does not name. It then builds a host activity. One
 * test opens the edit card screen through the navigator; the other two fire DeepLinkDestination
 * actions and check which screen ends up current. tearDown clears the wallet and the api.base.url
 * property.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.AdditionalData;
import com.bp.mobile.bpme.commonlibrary.api.model.LDUnsupportedPaymentMethodsResponse;
import com.bp.mobile.bpme.commonlibrary.api.model.PaymentInstrumentsDetails;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Single;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The feature switches the app registers (ConfigurationReader.featureFlags, no test stand-in):
 * the edit card screen reads its editing switch (off: no LaunchDarkly flag), and the
 * /payment-methods and /transaction_history links open their screens through them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeatureFlagsTest {
    /**
     * A new host is built for every test in setUp.
     */
    private LocationPermissionFragmentTest.HostActivity activity;

    @Before
    public void setUp() {
        PaymentInstrumentsDetails data = new PaymentInstrumentsDetails();
        data.setAccountUri("acc-7");
        data.setPaymentAccountTypeUri("paydiant:payment-account-management.accounttype#Credit");
        data.setPaymentNetworkTypeUri("paydiant:payment-account-management.networktype#Visa");
        // The masked number and the plain "4242" set below are both on the record.
        data.setAdditionalData(new ArrayList<>(Collections.singletonList(new AdditionalData("MASKED_CARD_NUMBER", "************4242"))));
        PayloadResponse card = new PayloadResponse();
        card.setPaymentAccountData(data);
        card.setCardType("Credit_Visa");
        card.setCardNumber("4242");
        card.setNickname("Everyday");
        card.setExpiryDate("01/08/2030");
        card.setUniqueCardId("acc-7");
        card.setCreditCardUri("acc-7");
        // The wallet (WalletRepository is not in the build yet) holds one card.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUnsupportedPaymentMethods": return new LDUnsupportedPaymentMethodsResponse();
                        case "arePaymentCardsSet": return true;
                        // Every call returns a fresh mutable list holding the card.
                        case "getPaymentCards": return new ArrayList<>(Collections.singletonList(card));
                        case "loadPaymentInstruments": return Single.just(new Payload.PaymentInstruments(Collections.emptyList()));
                        case "getSelectedCard": return card;
                        case "getPaymentMethodStatus": return UnsupportedPaymentStatus.AVAILABLE;
                        case "hasBillingDetails": return true;
                        // Both transaction history switches answer false through the wallet.
                        case "isTransactionHistoryRedesignEnabled":
                        case "isTransactionHistoryFilteringEnabled": return false;
                        // Any other call throws with the method's name, so an unexpected
                        // dependency fails the test by name.
                        default: throw new UnsupportedOperationException(method.getName());
                    }
                });
        // The activity is built after the proxy is in place, so anything it reads from the wallet
        // during setup comes from the proxy.
        activity = Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Only the transaction history test sets this property.
        System.clearProperty("api.base.url");
        ConfigurationReader.instance.walletService = null;
    }

    @Test
    public void theEditScreenShowsSaveWithTheAppsSwitches() {
        // This confirms that featureFlags is the app's own router and not a proxy left behind by
        // another test.
        assertTrue(ConfigurationReader.instance.featureFlags instanceof AppFeatureRouter);
        EditCardFragment screen = BaseEditCardFragment.newInstance(0, false, true);
        ConfigurationReader.instance.navigator.openFragment(screen, true, false, TransitionType.SLIDE_RIGHT);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() == screen);
        assertEquals("Everyday", ((TextView) screen.requireView().findViewById(R.id.nickname_edit_text)).getText().toString());
        // With the app's switches, Save is shown and Continue is gone entirely.
        assertEquals(View.VISIBLE, screen.requireView().findViewById(R.id.save_button).getVisibility());
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.continue_button).getVisibility());
    }

    @Test
    public void thePaymentMethodsLinkOpensTheWalletsCards() {
        // The action is invoked with the destination's own URL, the same way an incoming link
        // would call it.
        DeepLinkDestination.PAYMENT_METHODS.getAction().invoke(activity, DeepLinkDestination.PAYMENT_METHODS.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment screen = activity.getCurrentFragment();
        assertTrue(screen instanceof PaymentMethodsFragment);
        RecyclerView list = screen.requireView().findViewById(R.id.my_recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The list holds exactly the one card from the proxy.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Everyday (default)",
                ((TextView) list.getChildAt(0).findViewById(R.id.credit_card_text_view)).getText().toString());
    }

    @Test
    public void theTransactionHistoryLinkOpensTheHistory() throws Exception {
        // The history asks the wallet gateway (the stand-in server) for its receipts.
        System.setProperty("api.base.url", SharedStubServer.baseUrl());
        // The history screen needs the server's base URL set first.
        DeepLinkDestination.TRANSACTION_HISTORY.getAction().invoke(activity, DeepLinkDestination.TRANSACTION_HISTORY.getUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof app.PastTransactionsFragment);
    }
}
