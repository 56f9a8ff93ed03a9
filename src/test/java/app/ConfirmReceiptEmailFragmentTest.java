/*
 * An end-to-end Robolectric test points the API base URL at SharedStubServer and seeds it with a
 * contact, tender types and an empty payment-instrument list. It then signs in from the landing
 * screen and uses the More tab to add a card. Several steps finish on background threads, so the
 * test polls in bounded loops that sleep and idle the main looper until the expected screen, key
 * list or response appears. The contact record is read back over HTTP from the same server to see
 * what the resend sent. tearDown clears the base-URL property and logs out any current user.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;
import com.google.gson.JsonParser;

import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import o.ApiBaseUrl;
import o.ConfigurationReader;
import o.PaymentMethodsFragment;
import o.RequiredKeys;
import o.SharedStubServer;
import o.SignedInProfileTest;

/**
 * A card added from the More menu's payment methods (POST .../verified on the stand-in
 * server) closes the form, and the payment methods screen opens the confirm-receipt-email screen for the
 * signed-in user's email (the receipts-email result the add-card screen posts); resend tells the user
 * and sends the verification email again through the identity API (the stand-in server), confirm
 * closes the screen, back on the reloaded list, which holds the added card.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmReceiptEmailFragmentTest {

    @After
    public void tearDown() {
        System.clearProperty("api.base.url");
        if (FRUser.getCurrentUser() != null) FRUser.getCurrentUser().logout();
    }

    @Test
    public void anAddedCardOpensTheConfirmScreenWhoseResendReachesTheIdentityApi() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        System.setProperty("api.base.url", SharedStubServer.baseUrl());
        String identity = ApiBaseUrl.resolve("https://identity.example/");
        // PUT stores the body for that URL, and later GETs return it; the contact's email is the
        // address the confirm screen is expected to name.
        SharedStubServer.send(identity + "contact", "PUT", "{\"reqData\":{\"firstName\":\"Ada\",\"email\":\"receipts@mail.example\"}}");
        SharedStubServer.send(ApiBaseUrl.resolve("https://gateway.example/cep-wallet/proxy/v1/v1/wallet/tender-types"), "PUT",
                "[{\"paymentAccountTypeName\":\"CARD\",\"paymentNetworkTypeUri\":\"uri\",\"metaData\":[]}]");
        SharedStubServer.send(ApiBaseUrl.resolve("https://gateway.example/cep-wallet/proxy/v1/v1/wallet/payment-instruments"), "PUT", "[]");
        // Cleared so that the wait below can tell when the payment methods screen has loaded a
        // fresh set of required keys.
        RequiredKeys.instance = null;
        SignedInProfileTest.signInFromTheLandingScreen(app);
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        host.getCurrentFragment().requireView().findViewById(R.id.payment_methods).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        // Waits at most 100 rounds of 50 ms, about five seconds, for non-empty required keys
        // before the add action is used.
        for (int i = 0; i < 100 && (RequiredKeys.instance == null || RequiredKeys.instance.requiredKeys.isEmpty()); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Opens the add-card form, which becomes the current fragment once the looper is idled.
        host.getCurrentFragment().requireView().findViewById(R.id.primary_action_container).performClick();
        ShadowLooper.idleMainLooper();
        View form = host.getCurrentFragment().requireView();
        ((EditText) form.findViewById(R.id.card_number_edit_text)).setText("5555555555554444");
        ((EditText) form.findViewById(R.id.card_expiry_date_edit_text)).setText("08/29");
        ((EditText) form.findViewById(R.id.cvv_edit_text)).setText("737");
        ((EditText) form.findViewById(R.id.nickname_edit_text)).setText("Work card");
        // All four fields are filled before the click, so the form submits the card nicknamed
        // "Work card" that the reloaded list is later searched for.
        form.findViewById(R.id.add_card_button).performClick();
        // The wallet answers on a background thread; the form closes and the list opens the confirm screen.
        for (int i = 0; i < 100 && !(host.getCurrentFragment() instanceof ConfirmReceiptEmailFragment); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        ConfirmReceiptEmailFragment screen = (ConfirmReceiptEmailFragment) host.getCurrentFragment();
        TextView description = screen.requireView().findViewById(R.id.check_email_description);
        // The description must embed the email seeded in the contact, so the signed-in user's
        // address has reached the screen.
        assertTrue(description.getText().toString(), description.getText().toString().contains("receipts@mail.example"));

        screen.requireView().findViewById(R.id.resend_email).performClick();
        // The toast is checked right after the click with no idling or waiting, so the click
        // itself must show it.
        assertEquals(screen.getString(R.string.receipt_email_resent_message), ShadowToast.getTextOfLatestToast());
        // Starts empty so the loop runs at least once; each round reads the contact again until
        // the resend has written unVerifiedEmail.
        String sent = "";
        // The identity API keeps the address to verify as the contact's unverified email.
        for (int i = 0; i < 100 && !sent.contains("unVerifiedEmail"); i++) {
            Thread.sleep(50);
            try (InputStream in = new URL(identity + "contact").openStream()) {
                sent = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        assertEquals("receipts@mail.example", JsonParser.parseString(sent).getAsJsonObject().get("unVerifiedEmail").getAsString());

        screen.requireView().findViewById(R.id.confirm_email_btn).performClick();
        ShadowLooper.idleMainLooper();
        // The current fragment is put in the failure message, so a wrong screen can be seen in the
        // test output.
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof PaymentMethodsFragment);
        // The reloaded list holds the added card.
        RecyclerView list = host.getCurrentFragment().requireView().findViewById(R.id.my_recycler_view);
        // The loop runs until the first row starts with the nickname; each round measures and lays
        // out the list again, because rows appear only after the reload lands.
        String first = "";
        for (int i = 0; i < 100 && !first.startsWith("Work card"); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            first = list.getChildCount() == 0 ? "" : ((TextView) list.getChildAt(0).findViewById(R.id.credit_card_text_view)).getText().toString();
        }
        assertTrue(first, first.startsWith("Work card"));
    }
}
