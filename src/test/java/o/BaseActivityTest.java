/*
 * Checks the progress overlay and snackbar-area helpers of BaseActivity on a host activity that
 * builds, in code, the views those helpers look up by id. Each test starts a fresh host, calls the
 * helpers and reads visibility, text or margin back from the same views.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * The progress container starts hidden and holds a single TextView, which is the child
     * showProgressWithText is checked to fill.
     */
    public static class HostActivity extends BaseActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The AppCompat theme is set before super.onCreate so it is in effect while the base
            // class runs.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
            FrameLayout root = new FrameLayout(this);
            FrameLayout progress = new FrameLayout(this);
            progress.setId(R.id.progress_container);
            progress.setVisibility(View.GONE);
            progress.addView(new TextView(this));
            // FrameLayout parameters are margin layout params, which the top-margin test casts to.
            root.addView(progress, new FrameLayout.LayoutParams(100, 100));
            FrameLayout snackbar = new FrameLayout(this);
            snackbar.setId(R.id.snackbar_container);
            root.addView(snackbar);
            FrameLayout content = new FrameLayout(this);
            content.setId(R.id.contentFrame);
            root.addView(content);
            setContentView(root);
        }
    }

    private HostActivity start() {
        return Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    @Test
    public void progressOverlayIsShownWithTextAndHiddenAgain() {
        HostActivity activity = start();
        View progress = activity.findViewById(R.id.progress_container);

        activity.showProgressWithText("Loading");
        assertEquals(View.VISIBLE, progress.getVisibility());
        assertEquals("Loading", ((TextView) ((ViewGroup) progress).getChildAt(0)).getText().toString());

        // onResultReceived is the call that hides the overlay here.
        activity.onResultReceived();
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void topMarginIsSetAndCleared() {
        HostActivity activity = start();
        View progress = activity.findViewById(R.id.progress_container);

        activity.showProgressTopMargin();
        // Only a positive margin is checked, not its exact size.
        assertTrue(((ViewGroup.MarginLayoutParams) progress.getLayoutParams()).topMargin > 0);
        activity.hideProgressTopMargin();
        assertEquals(0, ((ViewGroup.MarginLayoutParams) progress.getLayoutParams()).topMargin);
    }

    @Test
    public void snackbarAreaIsHiddenAndRestoredByReset() {
        HostActivity activity = start();
        View snackbar = activity.findViewById(R.id.snackbar_container);

        activity.setSnackbarVisibility(false);
        assertEquals(View.GONE, snackbar.getVisibility());
        // Progress is shown before resetState so the reset is seen to hide it as well as restore
        // the snackbar area.
        activity.showProgress();
        activity.resetState();
        assertEquals(View.VISIBLE, snackbar.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_container).getVisibility());
    }
}
