package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.LandingActivity;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * J47: the profile form the More menu opens (ProfileFormFragment.Companion.newInstance()) shows the signed-in
 * user's names and email; update stays off until a name changes, and then sends the new names.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFormScreenTest {

    private final List<BPmeUserInfoUpdateRequest> sent = new ArrayList<>();

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ConfigurationReader.instance = new ConfigurationReader();
        BPmeUserInfo user = new BPmeUserInfo();
        user.setFirstName("Ada");
        user.setLastName("Lovelace");
        user.setEmail("ada@mail.example");
        user.setEmailVerified(true);
        ConfigurationReader.instance.userInfoSource = new UserDetailsSource() {
            @Override
            public Observable<BPmeUserInfo> userInfo(Context context) {
                return Observable.just(user);
            }

            @Override
            public String userId() {
                return "user-1";
            }

            @Override
            public String email() {
                return user.getEmail();
            }
        };
        ConfigurationReader.instance.userApi = new UserDetailsApi() {
            @Override
            public Completable updateDetails(String email, String firstName, String lastName, String phoneNumber) {
                return Completable.complete();
            }

            @Override
            public Completable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request, String channel) {
                sent.add(request);
                return Completable.complete();
            }

            @Override
            public Observable<BPmeUserConsents> getUserConsents(Context context) {
                return Observable.empty();
            }
        };
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    @Test
    public void changedNameIsSent() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(ProfileFormFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        View root = shown.requireView();
        EditText lastName = root.findViewById(R.id.last_name);
        assertEquals("Ada", ((EditText) root.findViewById(R.id.first_name)).getText().toString());
        assertEquals("Lovelace", lastName.getText().toString());
        assertEquals("ada@mail.example", ((EditText) root.findViewById(R.id.email)).getText().toString());
        View update = root.findViewById(R.id.update_account_settings_button);
        assertFalse(update.isEnabled());

        lastName.setText("King");
        ShadowLooper.idleMainLooper();
        assertTrue(update.isEnabled());

        update.performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(1, sent.size());
        assertEquals("Ada", sent.get(0).getFirstName());
        assertEquals("King", sent.get(0).getLastName());
        assertNull(sent.get(0).getUnVerifiedEmail());
    }

    @Test
    public void emptyNameKeepsUpdateOffAndShowsTheError() {
        LandingActivity activity = Robolectric.buildActivity(LandingActivity.class).setup().get();
        activity.showFragment(ProfileFormFragment.Companion.newInstance(), false, false);
        ShadowLooper.idleMainLooper();

        View root = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame).requireView();
        ((EditText) root.findViewById(R.id.first_name)).setText("");
        ShadowLooper.idleMainLooper();

        assertFalse(root.findViewById(R.id.update_account_settings_button).isEnabled());
        assertEquals(activity.getString(R.string.errors_profileFirstNameMissing),
                String.valueOf(((com.google.android.material.textfield.TextInputLayout)
                        root.findViewById(R.id.change_name_edit_text_layout)).getError()));
    }
}
