/*
 * Drives three routes into the check-email screen (EventDataVariantSerializer) in the signed-in
 * tab host. The first runs against a StubServer: it seeds a contact over HTTP, signs in from the
 * landing screen, edits the profile's email, then reads the server's identity user and contact to
 * see where the new address landed, clicks the resend span and presses the toolbar's back arrow.
 * The other two tests replace the user services on ConfigurationReader.instance through
 * givenAccount and drive the passwordless gate and the share-points gate. setUp makes Rx io work
 * run on the calling thread; tearDown resets Rx and drops the shared reader.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ImageButton;
import android.widget.Toolbar;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.uk.R;

import app.MainActivityTest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Proxy;

import com.google.gson.JsonParser;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.forgerock.android.auth.FRUser;
import stubserver.StubServer;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * In the signed-in host, with the check-email navigator the app registers: a new email on the
 * profile opens "check your inbox", whose resend sends the address again and whose back arrow returns to
 * the profile; the passwordless email gate, once the account's email is verified, goes on to the phone-number entry to change its number;
 * the share points gate opens check-email for the user's address.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckEmailFromProfileTest {

    /** The account as the identity provider gives it. */
    private final BPmeUserInfo account = new BPmeUserInfo();

    @Before
    public void setUp() {
        // With trampoline, io-scheduled work runs synchronously, so idling the main looper is
        // enough to see its results.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        // Cleared so no load state from an earlier test carries into this one.
        LoadState.instance = null;
    }

    /** The gates' tests: an account given by the test in place of the registered services. */
    private void givenAccount() {
        BPmeUserInfo user = new BPmeUserInfo();
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail("ada@mail.example");
        // The source always hands out the local user above with id user-1; email() reads the
        // address back from that user on each call.
        ConfigurationReader.instance.userInfoSource = new UserDetailsSource() {
            @Override public Observable<BPmeUserInfo> userInfo(Context context) { return Observable.just(user); }
            @Override public String userId() { return "user-1"; }
            @Override public String email() { return user.getEmail(); }
        };
        // A dynamic proxy implements UserInfoService: fetchUserInfo wraps the account field each
        // time, so flags a test sets on it after givenAccount still reach the screens.
        ConfigurationReader.instance.userInfoService = (UserInfoService) Proxy.newProxyInstance(
                UserInfoService.class.getClassLoader(), new Class<?>[]{UserInfoService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("fetchUserInfo")) return Observable.just(account);
                    // Every other method gets an already completed Completable.
                    return Completable.complete();
                });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Nulled because givenAccount and the screens write to the shared reader; the next test
        // does not inherit the services replaced here.
        ConfigurationReader.instance = null;
    }

    /**
     * Takes the toolbar's first ImageButton child as its navigation button; with none, the test
     * fails with an AssertionError.
     */
    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    /** Through the services the app registers, to the stand-in server, after the landing screen's sign-in. */
    @Test
    public void newEmailOnTheProfileGoesToTheIdentityApiAndOpensCheckEmailWhoseResendSendsItAgainAndWhoseBackReturnsToTheProfile() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // Port 0 lets the server take any free port; baseUrl() then gives the one it took.
        StubServer server = new StubServer(0).start();
        // Points the API base URL at the server for the span of the test; the finally block clears
        // it.
        System.setProperty("api.base.url", server.baseUrl());
        try {
            // Seeds the server's contact with the account that the profile form is expected to
            // show.
            send("PUT", "contact", "{\"reqData\":{\"firstName\":\"Ada\",\"lastName\":\"Lovelace\",\"email\":\"ada@mail.example\"}}");
            SignedInProfileTest.signInFromTheLandingScreen(app);
            MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
            host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
            ShadowLooper.idleMainLooper();
            host.getCurrentFragment().requireView().findViewById(R.id.profile).findViewById(R.id.item).performClick();
            ShadowLooper.idleMainLooper();
            View form = host.getCurrentFragment().requireView();
            // The form starting with the seeded address shows the profile came from the server.
            assertEquals("ada@mail.example", ((EditText) form.findViewById(R.id.email)).getText().toString());
            ((EditText) form.findViewById(R.id.email)).setText("new@mail.example");
            ShadowLooper.idleMainLooper();
            form.findViewById(R.id.update_account_settings_button).performClick();
            ShadowLooper.idleMainLooper();

            // The identity API got the new address; it waits for verification in the contact.
            assertEquals("new@mail.example", JsonParser.parseString(send("GET", "identity/user", null)).getAsJsonObject().get("email").getAsString());
            // The identity user already has the new address as email, while the contact holds it
            // only as unVerifiedEmail.
            assertEquals("new@mail.example", JsonParser.parseString(send("GET", "contact", null)).getAsJsonObject().get("unVerifiedEmail").getAsString());
            assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof EventDataVariantSerializer);
            Toolbar toolbar = host.findViewById(R.id.toolbar);
            assertEquals(host.getString(R.string.check_your_inbox_title), toolbar.getTitle().toString());

            // Its resend link sends the address to the identity API again.
            send("PUT", "identity/user", "{}");
            // The empty PUT just above resets the identity user, so the address read after the
            // click is the one the resend sent. The link is a ClickableSpan inside the text, so
            // its first span is clicked directly.
            TextView resend = host.findViewById(R.id.resend_email_cip);
            ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
            ShadowLooper.idleMainLooper();
            assertEquals(host.getString(R.string.email_resent), ShadowToast.getTextOfLatestToast());
            // String.valueOf of the JsonElement keeps the JSON quotes, hence the quoted expected
            // value.
            assertEquals("\"new@mail.example\"", String.valueOf(JsonParser.parseString(send("GET", "identity/user", null)).getAsJsonObject().get("email")));

            navigationButton(toolbar).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof ProfileFormFragment);
        } finally {
            System.clearProperty("api.base.url");
            server.stop();
            // Logs out any ForgeRock user the sign-in left, so later tests start signed out.
            if (FRUser.getCurrentUser() != null) FRUser.getCurrentUser().logout();
        }
    }

    /**
     * Joins the resolved base URL and the path. A null json gives a request with no body, which
     * OkHttp requires for GET; try-with-resources closes the response after its body is read as
     * text.
     */
    private static String send(String method, String path, String json) throws IOException {
        Request request = new Request.Builder().url(ApiBaseUrl.resolve("https://identity.example/") + path)
                .method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void verifiedEmailAtThePasswordlessGateGoesOnToThePhoneNumber() {
        givenAccount();
        // Set after givenAccount: the proxy hands out this same account object, so these values
        // reach fetchUserInfo.
        account.setEmailVerified(true);
        account.setMobileNumber("+44 7700900123");
        // The activity is not kept here; it is read back from navigator.host() after the
        // navigation.
        Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        // As the More menu's passwordless row opens the gate (EventBus.openConversation).
        ConfigurationReader.instance.navigator.navigate(
                ConfigurationReader.instance.conversationFactory.createRequest("ada@mail.example", true),
                true, false, TransitionType.SLIDE_RIGHT);
        ShadowLooper.idleMainLooper();

        MainActivityTest.TabHost host = (MainActivityTest.TabHost) ConfigurationReader.instance.navigator.host();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof PhoneNumberFragment);
        // The account has a number: the change-number flow.
        assertEquals(host.getString(R.string.phone_number_change_title),
                ((Toolbar) host.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void theSharePointsGateOpensCheckEmailForTheUsersAddress() {
        givenAccount();
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        host.getCurrentFragment().requireView().findViewById(R.id.share_points).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof SharePointsGatingFragment);

        host.getCurrentFragment().requireView().findViewById(R.id.gating_gate_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof EventDataVariantSerializer);
        // The account field has no email set, so this address can only come from givenAccount's
        // user; the boolean marks the share-points origin.
        assertEquals("ada@mail.example", host.getCurrentFragment().requireArguments().getString("email_address_key"));
        assertTrue(host.getCurrentFragment().requireArguments().getBoolean("is_from_share_points_gating"));
    }
}
