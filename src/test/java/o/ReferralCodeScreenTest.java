package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputLayout;

import app.LandingActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The sign-up referral-code step (o.ReferralCodeFragment, presenter o.SurveyPresenter) in the landing
 * host: a code of other than 8 characters shows the error and keeps Confirm off; going on without a code
 * opens the phone step (o.HttpHeader). No screen in the tree opens it yet.
 */
@RunWith(RobolectricTestRunner.class)
public class ReferralCodeScreenTest {

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        TestNetwork.goOnline(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        ConfigurationReader.instance = null;
    }

    @Test
    public void onlyAnEightCharacterCodeCanBeConfirmed() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        ReferralCodeFragment screen = ReferralCodeFragment.Companion.newInstance(false);
        host.navigateTo(screen, false, true);
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        View root = screen.requireView();
        EditText code = root.findViewById(R.id.referral_edit_text);
        TextInputLayout layout = root.findViewById(R.id.referral_edit_text_layout);

        code.setText("ABC12");
        assertTrue(layout.isErrorEnabled());
        assertFalse(root.findViewById(R.id.confirm_button).isEnabled());
        code.setText("ABCD1234");
        assertFalse(layout.isErrorEnabled());
        assertTrue(root.findViewById(R.id.confirm_button).isEnabled());
    }

    /** Going on without a code opens the phone step, whose presenter reads the country prefixes as it shows. */
    @Test
    public void continuingWithoutACodeOpensThePhoneStep() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        ReferralCodeFragment screen = ReferralCodeFragment.Companion.newInstance(false);
        host.navigateTo(screen, false, true);
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        screen.requireView().findViewById(R.id.continue_without_pc).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(String.valueOf(host.getCurrentFragment()), host.getCurrentFragment() instanceof HttpHeader);
        assertEquals(View.VISIBLE, host.getCurrentFragment().requireView().findViewById(R.id.enter_number_edit_text).getVisibility());
    }
}
