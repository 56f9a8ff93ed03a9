/*
 * Starts one StubServer for the whole class and points api.base.url at it, so identity contact
 * requests resolve to it. putContact seeds the contact response with a PUT.
 * signInFromTheLandingScreen drives the landing host through Get started and returns an OK browser
 * result. awaitStoredProfile polls until UserProfile holds user info, after which tests open
 * TabHost to check the greeting or edit the profile. After each test, any current user is logged
 * out so the next sign-in starts fresh.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.LandingActivity;
import app.MainActivityTest;
import auth.UserProfile;
import com.bp.mobile.bpme.uk.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.IOException;
import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.forgerock.android.auth.FRUser;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/**
 * After the landing screen's sign-in the signed-in user's profile comes from the identity
 * provider's contact API (here the stand-in server) and is stored; the home tab greets the user by it.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInProfileTest {
    /**
     * Static so every test in the class shares one server; port 0 lets the system pick a free
     * port.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new StubServer(0).start();
        // Set before any test runs, so code resolving the base URL finds this server.
        System.setProperty("api.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping, so later test classes do not resolve to a server that has shut
        // down.
        System.clearProperty("api.base.url");
        server.stop();
    }

    @After
    public void signOut() {
        // getCurrentUser is null when sign-in never completed, so logout is only called on a real
        // user.
        if (FRUser.getCurrentUser() != null) FRUser.getCurrentUser().logout();
    }

    private static void putContact(String json) throws IOException {
        // The default identity base goes through ApiBaseUrl.resolve and "contact" is appended; the
        // JSON sent by PUT becomes what the profile fetch receives.
        Request request = new Request.Builder().url(ApiBaseUrl.resolve("https://identity.example/") + "contact")
                .put(RequestBody.create(json, MediaType.get("application/json"))).build();
        // The response body is not needed; close releases the connection.
        new OkHttpClient().newCall(request).execute().close();
    }

    /** Get started on the landing screen, and the browser sign-in completes (other tests sign in the same way). */
    public static LandingActivity signInFromTheLandingScreen(Context context) {
        // The network is marked online before the landing host is built.
        TestNetwork.goOnline(context);
        // The landing host starts on the splash, replaced at once here: its load, if started, would play on into a later host.
        LoadState.instance = new LoadState();
        LoadState.instance.loadingStarted = true;
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // Replaces the splash with the landing fragment without adding to the back stack.
        activity.showFragment(LandingFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();
        Fragment landing = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        landing.requireView().findViewById(R.id.button_get_started).performClick();
        ShadowLooper.idleMainLooper();
        // The Get started click starts the browser sign-in; replying RESULT_OK with an empty
        // intent completes it.
        Intent browser = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(browser, Activity.RESULT_OK, new Intent());
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void awaitStoredProfile(Context context) {
        // Waits until 5000 on the uptime clock after now, polling every 20 ms; on timeout it
        // returns quietly and the caller's assertion reports the missing profile.
        long end = SystemClock.uptimeMillis() + 5000;
        while (UserProfile.userInfo(context) == null && SystemClock.uptimeMillis() < end) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting rather than swallowing the
                // interrupt.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    @Test
    public void afterSignInTheHomeTabGreetsTheUserByTheFetchedProfile() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        // The profile fields sit inside a reqData object, as the contact response wraps them.
        putContact("{\"reqData\": {\"firstName\": \"Grace\", \"lastName\": \"Hopper\", \"email\": \"grace@mail.example\"}}");

        signInFromTheLandingScreen(context);
        awaitStoredProfile(context);
        assertEquals("grace@mail.example", UserProfile.userInfo(context).getEmail());

        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // The app registers no wallet yet; the home screen asks it for the device key as it opens.
        ConfigurationReader.instance.walletService = (ConversationService) Proxy.newProxyInstance(
                ConversationService.class.getClassLoader(), new Class<?>[]{ConversationService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("generateBiometricKey")) return null;
                    if (method.getName().equals("isChatbotEnabled")) return false;
                    throw new UnsupportedOperationException(method.getName());
                });
        BottomNavigationView navigation = host.getBottomNavigation();
        // Moving to More and then back to Home makes the home tab open again after the stored
        // profile exists.
        navigation.setSelectedItemId(R.id.navigation_more);
        navigation.setSelectedItemId(R.id.navigation_home);
        ConfigurationReader.instance.activityRef = null;
        // Runs everything posted to the main looper, including the home screen's load, before
        // reading the greeting.
        shadowOf(Looper.getMainLooper()).idle();

        Fragment home = host.getCurrentFragment();
        assertEquals("Grace", ((TextView) home.requireView().findViewById(R.id.username_text_view)).getText().toString());
        // Unset so later tests do not reach this proxy.
        ConfigurationReader.instance.walletService = null;
    }

    /** A name changed on the profile is stored as the fetched profile, so reopening the profile shows it. */
    @Test
    public void anUpdatedNameIsShownWhenTheProfileOpensAgain() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        putContact("{\"reqData\": {\"firstName\": \"Ada\", \"lastName\": \"Lovelace\", \"email\": \"ada@mail.example\"}}");
        signInFromTheLandingScreen(context);
        awaitStoredProfile(context);
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        shadowOf(Looper.getMainLooper()).idle();
        // Opens the profile screen through the item view nested inside the profile row.
        host.getCurrentFragment().requireView().findViewById(R.id.profile).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) host.getCurrentFragment().requireView().findViewById(R.id.last_name)).setText("King");
        shadowOf(Looper.getMainLooper()).idle();
        host.getCurrentFragment().requireView().findViewById(R.id.update_account_settings_button).performClick();
        // Polls for up to 5000 ms of wall-clock time, idling the main looper on each pass so the
        // update's callbacks can store the new last name.
        long end = System.currentTimeMillis() + 5000;
        while (!"King".equals(UserProfile.userInfo(context).getLastName()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Going back and reopening the profile makes the screen read the stored profile again
        // instead of keeping its edited field.
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        host.getCurrentFragment().requireView().findViewById(R.id.profile).findViewById(R.id.item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("King", ((TextView) host.getCurrentFragment().requireView().findViewById(R.id.last_name)).getText().toString());
    }
}
