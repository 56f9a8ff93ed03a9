package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.LandingActivity;

/**
 * At sign-up: the terms screen (o.SingleLineQuestionListItem) opens in the landing host on its
 * layout (0x7f0d0168); its continue is on only while the terms box is ticked.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTermsScreenTest {

    @Test
    public void continueIsOnOnlyWhileTheTermsAreTicked() {
        LandingActivity host = Robolectric.buildActivity(LandingActivity.class).setup().get();
        host.showFragmentWithTransition(new SingleLineQuestionListItem(), true, false, TransitionType.SLIDE_RIGHT);
        ShadowLooper.idleMainLooper();

        View confirm = host.findViewById(R.id.confirm_terms);
        CheckBox terms = host.findViewById(R.id.terms_check_box);
        assertFalse(confirm.isEnabled());
        terms.setChecked(true);
        assertTrue(confirm.isEnabled());
        terms.setChecked(false);
        assertFalse(confirm.isEnabled());
    }
}
