package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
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

import java.lang.reflect.Proxy;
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

/**
 * J13 in the signed-in host, with the check-email navigator the app registers: a new email on the
 * profile opens "check your inbox" with a back arrow that returns to the profile; the passwordless
 * email gate, once the account's email is verified, goes on to the phone-number entry to change its number;
 * the share points gate opens check-email for the user's address.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckEmailFromProfileTest {

    private final List<String> sentEmails = new ArrayList<>();
    /** The account as the identity provider gives it. */
    private final BPmeUserInfo account = new BPmeUserInfo();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
        LoadState.instance = null;
        BPmeUserInfo user = new BPmeUserInfo();
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail("ada@mail.example");
        ConfigurationReader.instance.userInfoSource = new UserDetailsSource() {
            @Override public Observable<BPmeUserInfo> userInfo(Context context) { return Observable.just(user); }
            @Override public String userId() { return "user-1"; }
            @Override public String email() { return user.getEmail(); }
        };
        ConfigurationReader.instance.userInfoService = (UserInfoService) Proxy.newProxyInstance(
                UserInfoService.class.getClassLoader(), new Class<?>[]{UserInfoService.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("fetchUserInfo")) return Observable.just(account);
                    // The profile's update, as the registered account service hands it on.
                    if (method.getName().equals("updateUserInfo")) sentEmails.add(((BPmeUserInfoUpdateRequest) args[1]).getUnVerifiedEmail());
                    return Completable.complete();
                });
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    private static View navigationButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) return toolbar.getChildAt(i);
        }
        throw new AssertionError("no navigation button");
    }

    @Test
    public void newEmailOnTheProfileOpensCheckEmailWhoseBackReturnsToTheProfile() {
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        host.getCurrentFragment().requireView().findViewById(R.id.profile).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        View form = host.getCurrentFragment().requireView();
        ((EditText) form.findViewById(R.id.email)).setText("new@mail.example");
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.update_account_settings_button).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("new@mail.example"), sentEmails);
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof EventDataVariantSerializer);
        Toolbar toolbar = host.findViewById(R.id.toolbar);
        assertEquals(host.getString(R.string.check_your_inbox_title), toolbar.getTitle().toString());

        navigationButton(toolbar).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof ProfileFormFragment);
    }

    @Test
    public void verifiedEmailAtThePasswordlessGateGoesOnToThePhoneNumber() {
        account.setEmailVerified(true);
        account.setMobileNumber("+44 7700900123");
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
        MainActivityTest.TabHost host = Robolectric.buildActivity(MainActivityTest.TabHost.class).setup().get();
        host.getBottomNavigation().setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();
        host.getCurrentFragment().requireView().findViewById(R.id.share_points).findViewById(R.id.item).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof SharePointsGatingFragment);

        host.getCurrentFragment().requireView().findViewById(R.id.gating_gate_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof EventDataVariantSerializer);
        assertEquals("ada@mail.example", host.getCurrentFragment().requireArguments().getString("email_address_key"));
        assertTrue(host.getCurrentFragment().requireArguments().getBoolean("is_from_share_points_gating"));
    }
}
