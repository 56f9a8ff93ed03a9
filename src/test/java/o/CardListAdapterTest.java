/*
 * Builds a real Activity under Robolectric, places a RecyclerView with CardListAdapter in it and
 * lays it out at a fixed 1080 by 1920 size so all five rows exist as children. Item types 0, 1, 3,
 * 4 and 5 each produce a different row, checked through the view ids each row holds. The listener
 * appends each tap to a list so the order of callbacks can be asserted.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rewards card list's rows: a section title, a card's number, the loyalty card, the card-limit
 * message and the link row, each by its item's type; the pass button and the link row reach the
 * screen's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class CardListAdapterTest {

    @Test
    public void rowsFollowTheirItemTypesAndTapsReachTheListener() {
        List<String> taps = new ArrayList<>();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The card number item carries a trailing space and newline that the bound row shows
        // without.
        list.setAdapter(new CardListAdapter(activity, Arrays.asList(
                new CardListAdapter.Item<>(0, "Your cards"),
                new CardListAdapter.Item<>(1, "6331 0000 1111 2222 \n"),
                new CardListAdapter.Item<>(3, "FreeBees 1234"),
                new CardListAdapter.Item<>(4, ""),
                new CardListAdapter.Item<>(5, "")),
                new CardListAdapter.Listener() {
                    @Override public void onGooglePassClicked() { taps.add("pass"); }
                    @Override public void onRewardsLinkClicked() { taps.add("link"); }
                }));
        activity.setContentView(list);
        // Exact measure specs give the list a real size; without measure and layout the
        // RecyclerView creates no children to inspect.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);

        assertEquals(5, list.getChildCount());
        assertEquals("Your cards", text(list.getChildAt(0), R.id.section_title));
        assertEquals("6331 0000 1111 2222", text(list.getChildAt(1), R.id.cardNumberTextview));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.google_pass_image_button).getVisibility());
        assertEquals("FreeBees 1234", text(list.getChildAt(2), R.id.loyalty_card_text_view));
        // The limit row has an empty payload yet shows fixed text, so its message comes from
        // resources rather than the item.
        assertEquals("You can link up to 5 physical cards and 3 key fobs.", text(list.getChildAt(3), R.id.card_limit_reached_msg));

        list.getChildAt(1).findViewById(R.id.google_pass_image_button).performClick();
        // The link row responds to a click on the whole row, while the pass action needs its own
        // button; taps must arrive in this order.
        list.getChildAt(4).performClick();
        assertEquals(Arrays.asList("pass", "link"), taps);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
