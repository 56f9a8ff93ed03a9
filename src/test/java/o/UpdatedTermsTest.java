package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsent;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.uk.R;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;
import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * Terms changed: the landing host shows the updated-terms screen; Accept is on only while
 * every shown box is ticked; the privacy box shows when no accepted privacy policy is cached; the
 * consents read from the user's account are kept; Accept stops at the protection layer of the
 * consent request (ConversationTokenRequestData$Companion) and the screen says so. (A cached
 * accepted consent stops at BPmeUserConsent.isConsentAccepted's integrity check.)
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatedTermsTest {
    private final BPmeUserConsents accountConsents = new BPmeUserConsents(Arrays.asList(
            new BPmeUserConsent(true, "Terms and Conditions", "c1", null, null, "1.0"),
            new BPmeUserConsent(true, "Privacy Policy", "c2", null, null, "1.0")));

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        UserConsentsCache.getInstance().setResponseGetUserConsents(null);
        ConfigurationReader.instance = null;
    }

    private TermsFragment<?> showTerms() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        // The user's account answers the consents it holds.
        ConfigurationReader.instance.userRepository = (UserRepository) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{UserRepository.class},
                (proxy, method, args) -> method.getName().equals("getUserConsents") ? Observable.just(accountConsents) : null);
        TermsFragment<?> screen = TermsFragment.newInstance(false, false);
        host.navigateTo(screen, false, true);
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void acceptIsOnOnlyWhileTermsAndNewPrivacyPolicyAreTicked() {
        TermsFragment<?> screen = showTerms();
        View view = screen.requireView();
        TextView info = view.findViewById(R.id.info_details_text_view);
        assertTrue(info.getText().toString().startsWith("We have updated our terms."));
        CheckBox terms = view.findViewById(R.id.terms_check_box);
        CheckBox privacy = view.findViewById(R.id.privacy_check_box);
        Button accept = view.findViewById(R.id.accept_update_button);
        // No accepted privacy policy is cached yet, so its box shows, unticked.
        assertEquals(View.VISIBLE, privacy.getVisibility());
        assertFalse(accept.isEnabled());

        terms.setChecked(true);
        assertFalse(accept.isEnabled());
        privacy.setChecked(true);
        assertTrue(accept.isEnabled());
        terms.setChecked(false);
        assertFalse(accept.isEnabled());
        assertEquals(accountConsents, UserConsentsCache.getInstance().getResponseGetUserConsents());
    }

    @Test
    public void acceptStopsAtTheConsentProtectionAndSaysSo() {
        View view = showTerms().requireView();
        view.<CheckBox>findViewById(R.id.terms_check_box).setChecked(true);
        view.<CheckBox>findViewById(R.id.privacy_check_box).setChecked(true);
        view.findViewById(R.id.accept_update_button).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog shown = ShadowDialog.getLatestDialog();
        TextView message = shown.findViewById(android.R.id.message);
        assertEquals("Sorry, something went wrong. Please try again.", message.getText().toString());
    }
}
