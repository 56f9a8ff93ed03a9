/*
 * Robolectric tests reach LinkedCardsScreen from the More menu, a signed-in tab host or the shared
 * navigator, then drive its options menu and dialogs. Work the screen does off the main thread is
 * awaited by the same polling loop: sleep 20 ms, idle the main looper so results are delivered,
 * then look again, for at most 500 passes, roughly 10 seconds. The screen reads
 * ConfigurationReader.instance and PreferenceStore values, so each test sets them before the
 * action that uses them. The last test points the API base URL at a local StubServer and reads
 * back the request the unlink sent.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Menu;
import android.widget.PopupMenu;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeAccessToken;
import com.google.gson.Gson;

import com.bp.mobile.bpme.uk.R;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * The More menu's rewards card row opens the linked rewards cards screen through the
 * registered rewards feature (AppFeatureRouter); the cards' load stops at the protection layer's
 * integrity check (HttpResponse.getLinkedCards), so the screen shows the load error; its link
 * action opens the link rewards card screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkedCardsScreenTest {

    @Test
    public void theRewardsCardRowOpensTheLinkedCardsAndItsLinkActionOpensTheLinkScreen() throws InterruptedException {
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        // As BPApplication registers it (openMenu installs one that opens nothing).
        ConfigurationReader.instance.rewardsFeature = new AppFeatureRouter();

        // clickRow returns the fragment the row opened; the real AppFeatureRouter set above is
        // what makes that fragment the linked cards screen.
        assertTrue(MoreMenuTest.clickRow(activity, R.id.rewards_card) instanceof LinkedCardsScreen);
        LinkedCardsScreen screen = (LinkedCardsScreen) activity.getCurrentFragment();

        Dialog dialog = null;
        // Each pass gives the background load 20 ms, then runs the main looper so its result can
        // open a dialog; 500 passes cap the wait near 10 seconds, after which assertNotNull fails.
        for (int i = 0; i < 500 && dialog == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertNotNull(dialog);
        assertEquals("Something went wrong. Please try again later",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // A RoboMenuItem carrying only the id is enough here; no menu has to be inflated for this
        // item.
        assertTrue(screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_link_reward_card)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof LinkTextFragment);
        // Back on the list, the cards are loaded again.
        activity.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(Looper.getMainLooper()).idle();
        // Popping returns to the cards screen rather than the menu, so the cards screen stayed on
        // the back stack under the link screen.
        assertTrue(activity.getCurrentFragment() instanceof LinkedCardsScreen);
    }

    @Test
    public void theUnlinkDialogKeepsTheCardMenuDisabledUntilItIsCancelled() {
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        ConfigurationReader.instance.navigator.navigate(LinkedCardsFragment.createEnvironment(), false, false, TransitionType.NONE);
        shadowOf(Looper.getMainLooper()).idle();
        LinkedCardsScreen screen = (LinkedCardsScreen) activity.getCurrentFragment();
        // A PopupMenu supplies a real, empty Menu to inflate into, so onCreateOptionsMenu fills it
        // and the test can look up the unlink item.
        Menu menu = new PopupMenu(activity, screen.requireView()).getMenu();
        screen.onCreateOptionsMenu(menu, activity.getMenuInflater());

        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_unlink_reward_cards)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Your rewards cards will no longer be linked to this account.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // While the unlink dialog shows, the add card item stays disabled; the negative button
        // both dismisses the dialog and enables the item again.
        assertFalse(screen.addCardItem.isEnabled());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(screen.addCardItem.isEnabled());
    }

    @Test
    public void finishSendsTheCardLinkWhichStopsAtTheIntegrityCheckAndShowsTheError() throws InterruptedException {
        // The signed-in host (MainActivity's base), its More tab, the rewards card row.
        app.MainActivityTest.TabHost host = Robolectric.buildActivity(app.MainActivityTest.TabHost.class).setup().get();
        // A signed-in user's stored token: the link body's IDP token.
        PreferenceStore.putString(host, "login_bp_me_access_token_response", new Gson().toJson(new BPmeAccessToken(
                "at", "Bearer", null, 3600, "rt", "id", null, null, String.valueOf(System.currentTimeMillis()))));
        // Selecting the More tab and then clicking the row's inner item view follows the path a
        // user takes, rather than navigating directly.
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        shadowOf(Looper.getMainLooper()).idle();
        host.getCurrentFragment().requireView().findViewById(R.id.rewards_card).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LinkedCardsScreen screen = (LinkedCardsScreen) host.getCurrentFragment();
        Dialog loadError = null;
        for (int i = 0; i < 500 && loadError == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            loadError = ShadowDialog.getLatestDialog();
        }
        // Dismissing the load error stops it being mistaken for the dialog Finish produces; the
        // later loop waits for a different latest dialog.
        loadError.dismiss();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_link_reward_card));
        shadowOf(Looper.getMainLooper()).idle();

        View root = host.getCurrentFragment().requireView();
        ((EditText) root.findViewById(R.id.card_number_edit_text)).setText("123456789012");
        ((EditText) root.findViewById(R.id.cvv_edit_text)).setText("123");
        root.findViewById(R.id.finish_button).performClick();

        // The request stops at simple-xml's integrity check (ObjectScanner) before it is sent: the
        // screen shows the error and closes, back to the cards.
        Dialog dialog = loadError;
        // This is a reference comparison: the loop ends once ShadowDialog reports any dialog other
        // than the dismissed load error.
        for (int i = 0; i < 500 && dialog == loadError; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        assertTrue(dialog.isShowing());
        assertEquals("Something went wrong. Please try again later",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The link screen has closed itself, leaving the cards screen on top.
        assertTrue(host.getCurrentFragment() instanceof LinkedCardsScreen);
    }
    @Test
    public void confirmingTheUnlinkSendsItThroughTheLoyaltyCredentialsToTheLoyaltyApi() throws Exception {
        StubServer server = new StubServer(0).start();
        // The system property redirects the API base to the stub; the finally block clears it and
        // stops the server even when an assertion fails.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
            // The stored loyalty card number is the value the unlink body must carry as loyaltyId.
            PreferenceStore.putString(activity, PreferenceStore.KEY_LOYALTY_CARD_NUMBER, "7076550200001234");
            ConfigurationReader.instance.navigator.navigate(LinkedCardsFragment.createEnvironment(), false, false, TransitionType.NONE);
            shadowOf(Looper.getMainLooper()).idle();
            LinkedCardsScreen screen = (LinkedCardsScreen) activity.getCurrentFragment();
            Menu menu = new PopupMenu(activity, screen.requireView()).getMenu();
            screen.onCreateOptionsMenu(menu, activity.getMenuInflater());
            screen.onOptionsItemSelected(menu.findItem(R.id.action_unlink_reward_cards));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

            String sent = null;
            // Polls the stub at the unlink path; a 200 answer is read as the body the app sent,
            // while any other code leaves sent null and the loop goes on.
            for (int i = 0; i < 500 && sent == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
                HttpURLConnection get = (HttpURLConnection) new URL(server.baseUrl()
                        + "loyalty-api.example/loyalty/xapi/v1/removeprimarybpmeccardlink").openConnection();
                if (get.getResponseCode() == 200) {
                    sent = new String(get.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            assertNotNull(sent);
            // Passing sent as the message prints the whole body if the loyaltyId check fails.
            assertTrue(sent, sent.contains("\"loyaltyId\":\"7076550200001234\""));
        } finally {
            System.clearProperty("api.base.url");
            server.stop();
        }
    }
}
