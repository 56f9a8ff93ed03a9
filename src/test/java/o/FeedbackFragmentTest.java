package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The feedback screen, as FeedbackLauncher.openRating builds it (RatingIntents), with the app's own registrations. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    /**
     * Sending itself (submit) goes through FeedbackData's protection-layer check, which this build
     * keeps in force; the test stops before it.
     */
    @Test
    public void ratingGatesSubmitAndThePickerSetsTheContactChoice() {
        // The feedback sender and settings provider are the ones BPApplication registers.
        assertTrue(ConfigurationReader.instance.feedbackSender instanceof FeedbackLauncher);
        FeedbackDialogFragmentTest.HostActivity activity = Robolectric.buildActivity(FeedbackDialogFragmentTest.HostActivity.class).setup().get();
        Fragment screen = RatingIntents.build("driver@example.com", 4f, "TX-9");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        ShadowLooper.idleMainLooper();
        assertTrue(AppState.current() instanceof StoredSettings);
        String[] options = activity.getResources().getStringArray(R.array.feedback_contact_options);
        Button submit = screen.getView().findViewById(R.id.submit_button);
        TextView selected = screen.getView().findViewById(R.id.contact_selected_text_view);
        SimpleRatingBar ratingBar = screen.getView().findViewById(R.id.rating_bar);

        // The rating the screen opens with enables submit; taking it back to 0 disables it.
        assertEquals(4f, ratingBar.getRating(), 0f);
        assertTrue(submit.isEnabled());
        ratingBar.setRating(0f);
        assertFalse(submit.isEnabled());

        // The first option is shown on resume; the picker's OK shows the one picked.
        assertEquals(options[0], selected.getText().toString());
        screen.getView().findViewById(R.id.contact_text_view).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        NumberPicker numberPicker = picker.findViewById(R.id.contact_picker);
        assertEquals(options.length - 1, numberPicker.getMaxValue());
        numberPicker.setValue(1);
        picker.findViewById(R.id.confirm_button).performClick();
        assertEquals(options[1], selected.getText().toString());
        assertFalse(picker.isShowing());
    }
}
