/*
 * These are Robolectric tests that open the account screen in a test host activity through the
 * navigator held by ConfigurationReader.instance, then check what its rows show. Each test goes
 * through openAccount, which builds the host, navigates, drains the main looper and checks the
 * screen type before handing the activity back. The second test puts a proxy wallet service in
 * place before the screen opens. tearDown sets that field back to null after every test.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.Collections;

import o.ConfigurationReader;
import o.ConversationService;
import o.LifecycleV2DataStoreCache;
import o.LocationPermissionFragmentTest;
import o.PayloadResponse;
import o.TransitionType;

/**
 * Account screen: opened as the wallet's openAccountScreen opens it (AccountFragment.newInstance
 * in the host's navigator), it shows the payment row, and its refer-a-friend row opens the refer-a-friend screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountScreenTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance.walletService = null;
    }

    private static LocationPermissionFragmentTest.HostActivity openAccount() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        ConfigurationReader.instance.navigator.navigate(
                AccountFragment.newInstance(false), true, false, TransitionType.NONE);
        // Runs the work queued on the main looper so the navigated fragment is in place before the
        // type check.
        shadowOf(Looper.getMainLooper()).idle();
        // AccountFragment.newInstance(false) must end up as DefaultAccountFragment on screen;
        // another variant fails here rather than at a missing view further on.
        assertTrue(activity.getCurrentFragment() instanceof DefaultAccountFragment);
        return activity;
    }

    @Test
    public void withoutACardThePaymentRowSaysSoAndTheReferAFriendRowOpensItsScreen() {
        LocationPermissionFragmentTest.HostActivity activity = openAccount();
        View screen = activity.getCurrentFragment().requireView();

        // This test sets no wallet service, so the payment row shows its no-account text.
        assertEquals("No payment account added",
                ((TextView) screen.findViewById(R.id.card_number_text_view)).getText().toString());
        // The referral promotion BPApplication registers is available, so the rewards row shows once.
        ViewGroup rewards = screen.findViewById(R.id.bpme_rewards_container);
        assertEquals(1, rewards.getChildCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bpme_rewards_text_title).getVisibility());
        // The click navigates, and the looper is idled so the new fragment is current before the
        // check.
        rewards.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof LifecycleV2DataStoreCache);
    }

    @Test
    public void theWalletsSelectedCardShowsInThePaymentRow() {
        PayloadResponse card = new PayloadResponse();
        card.setCardNumber("4242");
        // The dynamic proxy answers getSelectedCard with the card and getPaymentCards with a
        // one-card list; every other wallet method returns null.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> method.getName().equals("getSelectedCard") ? card
                        : method.getName().equals("getPaymentCards") ? Collections.singletonList(card) : null);

        View screen = openAccount().getCurrentFragment().requireView();

        // The row shows the selected card's stored number, "4242".
        assertEquals("4242", ((TextView) screen.findViewById(R.id.card_number_text_view)).getText().toString());
    }
}
