/*
 * Runs the promo-code-after-register deep link end to end against a local stub server. signIn
 * seeds the stub's contact record, signs in a ForgeRock user, fetches the user info and marks the
 * device online. Each test then routes the link from the More menu, submits a code and polls the
 * main looper for the outcome. The success test reads back the registration requests the stub
 * recorded, and the failure test points the API base URL at a port nothing listens on and expects
 * the generic error dialog.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.forgerock.android.auth.AccessToken;
import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shared.DeepLinkRouter;

/**
 * With the More menu shown, the promo-code-after-register link opens the promo-code screen for
 * the signed-in user; the code entered goes to the promo engine (checked, then added to the user's
 * registration) and the user is told it was added; with the promo engine out of reach, an error.
 */
@RunWith(RobolectricTestRunner.class)
public class PromoCodeAfterRegisterTest {

    /** A signed-in ForgeRock user, as a completed browser sign-in leaves it. */
    private static final class SignedInUser extends FRUser {
        /**
         * Constructing the user registers it as current, so FRUser.getCurrentUser() in tearDown
         * finds it.
         */
        SignedInUser() {
            super(new AccessToken("token-1", "Bearer", null, 3600, null, "id-1", null));
            setCurrentUser(this);
        }
    }

    @Before
    public void signIn() throws Exception {
        // The profile as the CIP sign-in stores it: the contact API gives the id as caseSafeuserId.
        System.setProperty("api.base.url", SharedStubServer.baseUrl());
        // The contact record is stored on the stub before the user-info fetch reads it, so the
        // success test can expect its id as the registration's userId.
        SharedStubServer.send(SharedStubServer.baseUrl() + "identity.example/contact", "PUT",
                "{\"reqData\": {\"caseSafeuserId\": \"005A1\", \"email\": \"ada@example.com\"}}");
        new SignedInUser();
        // blockingFirst waits for the fetched profile, so the id and email are stored before any
        // screen opens.
        ConfigurationReader.instance.userInfoService.fetchUserInfo(RuntimeEnvironment.getApplication()).blockingFirst();
        SharedStubServer.signIn();
        // The device is online.
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Logs out the user made current at setup and clears the base URL and both reader fields,
        // so the next test starts signed out.
        FRUser.getCurrentUser().logout();
        System.clearProperty("api.base.url");
        ConfigurationReader.instance.rewardsFeature = null;
        ConfigurationReader.instance.tokenProvider = null;
    }

    /**
     * Opens the More menu host, routes the deep link through DeepLinkRouter and idles the main
     * looper so the navigation runs, then fails unless the promo-code entry screen is current.
     */
    private static LocationPermissionFragmentTest.HostActivity openPromoCodeScreen() {
        LocationPermissionFragmentTest.HostActivity activity = MoreMenuTest.openMenu();
        DeepLinkRouter.route(new Intent(Intent.ACTION_VIEW, Uri.parse("https://deeplinks.example/deeplink/promo-code-after-register")));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getCurrentFragment() instanceof PromoCodeEntryFragment);
        return activity;
    }

    /**
     * Polls up to 500 times at 20 ms, about ten seconds, idling the main looper each round so
     * results posted from other threads get delivered. It returns quietly on timeout, which leaves
     * the caller's assertions to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theCodeEnteredIsAddedToTheUsersRegistration() throws Exception {
        String baseUrl = SharedStubServer.baseUrl();
        System.setProperty("api.base.url", baseUrl);
        LocationPermissionFragmentTest.HostActivity activity = openPromoCodeScreen();

        ((TextInputEditText) activity.findViewById(R.id.promo_code_edit_text)).setText("SPRING10");
        activity.findViewById(R.id.confirm_button).performClick();
        TextView message = activity.findViewById(R.id.promo_code_message);
        waitFor(() -> message.getVisibility() == View.VISIBLE);

        assertEquals(activity.getString(R.string.promo_code_added), message.getText().toString());
        // A GET on the registration path returns a JSON array of the requests the stub received;
        // the last entry is the one produced by this click.
        JsonArray added = get(baseUrl + "api.example/promoengine/proxy/v1/promoCode/registration").getAsJsonArray();
        JsonObject request = added.get(added.size() - 1).getAsJsonObject();
        assertEquals("005A1", request.get("userId").getAsString());
        assertEquals("ada@example.com", request.get("email").getAsString());
        assertEquals("SPRING10", request.get("code").getAsString());
    }

    @Test
    public void withThePromoEngineOutOfReachTheUserSeesAnError() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket leaves it unbound, so requests
        // to it fail and the screen takes its error path.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.base.url", "http://127.0.0.1:" + closedPort + "/");
        LocationPermissionFragmentTest.HostActivity activity = openPromoCodeScreen();

        ((TextInputEditText) activity.findViewById(R.id.promo_code_edit_text)).setText("SPRING10");
        activity.findViewById(R.id.confirm_button).performClick();
        // Any dialog being shown ends the wait; the dialog's message is checked below.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.generic_error_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Plain HTTP GET on the stub with the body parsed as JSON; the connection is disconnected even
     * when reading fails.
     */
    private static com.google.gson.JsonElement get(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
