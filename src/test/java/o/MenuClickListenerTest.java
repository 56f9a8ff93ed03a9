package o;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A conversation row's menu button opens the row's popup menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuClickListenerTest {

    public static class HostActivity extends FragmentActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void clickOpensThePopupMenu() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        FrameLayout row = new FrameLayout(activity);
        FrameLayout anchor = new FrameLayout(activity);
        row.addView(anchor);
        activity.setContentView(row);
        ConversationAdapter.ViewHolder holder = new ConversationAdapter.ViewHolder(row);
        holder.anchor = anchor;

        new MenuClickListener(new ConversationAdapter(), holder, null).onClick(anchor);
        ShadowLooper.idleMainLooper();

        PopupWindow popup = Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
    }
}
