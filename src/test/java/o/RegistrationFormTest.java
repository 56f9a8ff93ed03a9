package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.bp.mobile.bpme.uk.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J12: the registration form (BaseRegistrationFragment.createThrottleUtils) checks the email typed through its first-commit presenter. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFormTest {
    @Test
    public void anInvalidEmailShowsTheErrorAndAValidOneClearsIt() {
        app.LandingActivity activity = Robolectric.buildActivity(app.LandingActivity.class).setup().get();
        ThrottleUtils form = BaseRegistrationFragment.createThrottleUtils();
        BaseActivity.replaceFragment(activity, form, true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        View root = form.requireView();
        TextInputEditText email = root.findViewById(R.id.email_edit_text);
        TextInputLayout layout = root.findViewById(R.id.email_edit_text_layout);

        email.setText("ada@");
        form.onFocusChange(email, false);
        assertEquals(activity.getString(2131887918), String.valueOf(layout.getError()));

        email.setText("ada@example.com");
        form.onFocusChange(email, false);
        assertNull(layout.getError());
    }
}
