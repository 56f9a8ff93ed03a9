/*
 * Opens the stamp card fragment in the shared host activity and drains the main looper so the card
 * is drawn. It then reads the cup holder, the free cup's progress bar, the info text and the
 * redeem controls. The expectations are tied to CoffeeCup constants: COFFEE_CUP_TOTAL for the
 * number of cups and COFFEE_CUP_3 for how many are stamped.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Coffee stamp card: the card shows every cup, the stamped ones filled, the free cup's progress
 * and the text for the stamp count; the redeem button stays hidden until the card is full.
 */
@RunWith(RobolectricTestRunner.class)
public class StampCardFragmentTest {

    @Test
    public void cardShowsStampedCupsProgressAndInfoWithoutRedeemBeforeItIsFull() {
        LocationPermissionFragmentTest.HostActivity activity =
                Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        BaseActivity.replaceFragment(activity, new StampCardFragment(), true, false, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup cups = activity.findViewById(R.id.layout_cup_holder);
        int total = CoffeeCup.COFFEE_CUP_TOTAL.count;
        // One child for each cup, plus a last child for the free cup.
        assertEquals(total + 1, cups.getChildCount());
        for (int i = 0; i < total; i++) {
            // The first COFFEE_CUP_3.count cups show their filled image; the rest are INVISIBLE
            // and so still take their space.
            int expected = i < CoffeeCup.COFFEE_CUP_3.count ? View.VISIBLE : View.INVISIBLE;
            assertEquals(expected, cups.getChildAt(i).findViewById(R.id.iv_coffee_cup).getVisibility());
        }
        View freeCup = cups.getChildAt(total);
        // Integer percent with truncation: a total of 10 cups gives 3 * 100 / 10 = 30, and a total
        // of 7 gives 300 / 7 = 42.
        assertEquals(3 * 100 / total, ((ProgressBar) freeCup.findViewById(R.id.progress_bar)).getProgress());
        assertEquals(activity.getString(R.string.stamp_card_cup_info_3),
                ((TextView) activity.findViewById(R.id.tv_cup_info)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_redeemed_free_drinks)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_btn_redeem_free_drink).getVisibility());

        // The button is clicked while its layout is GONE; performClick still runs the listener,
        // which shows the redeemed toast.
        activity.findViewById(R.id.btn_redeem_free_drink).performClick();
        assertEquals(activity.getString(R.string.stamp_card_free_drink_redeemed), ShadowToast.getTextOfLatestToast());
    }
}
