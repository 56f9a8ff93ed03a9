/*
 * Builds CMS tile data by hand, passes it through TilesRepository, and shows the tiles with
 * HomeTileAdapter under a Robolectric activity. The first test lays out a whole RecyclerView and
 * clicks its rows to check labels, analytics names, and in-app versus external link handling. The
 * other two tests create and bind a single view holder directly. They check how the rewards screen
 * treats body text and the arrow, and that an image left from an earlier bind is cleared.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The CMS tiles the tiles repository gives for a screen are shown as rows (header, large tile,
 * small tile), and a tile's click sends its analytics name and opens its link: in the app for a
 * "bpme" link, outside it otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {

    @Test
    public void theRepositorysTilesAreShownAndOpenTheirLinks() {
        // A large tile with the true flag and a link in the bpme scheme, which its click should
        // handle inside the app; its body holds a literal backslash followed by n, not a newline.
        TilesContainerQuery.PrimaryContent large = new TilesContainerQuery.PrimaryContent("Pay at pump", true,
                "Fuel up\\nwithout queueing", "#FFFFFF", "#000000", "#333333", "bpme://station-finder",
                "pay_tile_click", null, null, null, null);
        // A small tile with an https link, which its click should open through an outside intent.
        TilesContainerQuery.SecondaryContent small = new TilesContainerQuery.SecondaryContent("Offers", "Save on coffee",
                "#FFFFFF", "#000000", "#333333", "https://offers.example/coffee", "offers_tile_click", null, null,
                null, null, null);
        // A header tile sets only its last field, the header text.
        TilesContainerQuery.TileContent header = new TilesContainerQuery.TileContent(
                null, null, null, null, null, null, null, null, null, null, "For you");
        // One container named Home whose collection holds header, large and small tiles in that
        // order, which becomes the row order at positions 0, 1 and 2.
        TilesContainerQuery.Data data = new TilesContainerQuery.Data(new TilesContainerQuery.Containers(
                Collections.singletonList(new TilesContainerQuery.Container(new TilesContainerQuery.TilesCollection(
                        Arrays.asList(new TilesContainerQuery.Tile("Header", header, null, null),
                                new TilesContainerQuery.Tile("LargeTile", null, large, null),
                                new TilesContainerQuery.Tile("SmallTile", null, null, small))), "Home"))));
        // The fetch function ignores its key and always returns the fixed data.
        TilesRepository repository = new TilesRepository(key -> Single.just(data), "5.12.3");
        // blockingGet waits for the Single, so the tile list is complete before the adapter
        // receives it.
        List<TilesContainerQuery.Tile> tiles = repository.getContainer("home_screen").blockingGet().tiles.items;

        Activity activity = Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The screen name passed here changes how tiles are drawn; the rewards test below shows a
        // different body text and arrow.
        HomeTileAdapter adapter = new HomeTileAdapter(activity, "home_screen");
        List<String> logged = new ArrayList<>();
        // Collects the analytics name each clicked tile reports; the lambda returns Unit because
        // the listener is a Kotlin function type.
        adapter.setOnTypeSelected(name -> {
            logged.add(name);
            return Unit.INSTANCE;
        });
        list.setAdapter(adapter);
        activity.setContentView(list);
        adapter.submitList(tiles);
        // Measuring and laying out at a fixed 1080 by 1920 makes the RecyclerView create and bind
        // its rows, so findViewByPosition can find all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Runs any work still queued on the main looper before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();

        View headerRow = list.getLayoutManager().findViewByPosition(0);
        assertEquals("For you", ((TextView) headerRow.findViewById(R.id.homescreen_tile_header)).getText().toString());
        View largeRow = list.getLayoutManager().findViewByPosition(1);
        assertEquals("Pay at pump", ((TextView) largeRow.findViewById(R.id.tile_title_tv)).getText().toString());
        // On the home screen, the backslash-n mark is shown exactly as written.
        assertEquals("Fuel up\\nwithout queueing", ((TextView) largeRow.findViewById(R.id.content_tv)).getText().toString());
        // The arrow shows for this tile, while the rewards test's tile, built with false and no
        // link, has it GONE.
        assertEquals(View.VISIBLE, largeRow.findViewById(R.id.title_arrow).getVisibility());
        View smallRow = list.getLayoutManager().findViewByPosition(2);
        assertEquals("Offers", ((TextView) smallRow.findViewById(R.id.tile_with_image_text1)).getText().toString());
        assertEquals("Save on coffee", ((TextView) smallRow.findViewById(R.id.tile_with_image_text2)).getText().toString());

        List<String> opened = new ArrayList<>();
        // Registers a station-finder handler, so that opening the bpme link in the app shows up as
        // an entry in opened.
        LandingAction.register(new LandingAction.MenuItem(LandingAction.destinations.STATION_FINDER, () -> {
            opened.add("station finder");
            return Unit.INSTANCE;
        }));
        // Clicking the large row runs the registered handler rather than starting an activity.
        largeRow.performClick();
        assertEquals(Collections.singletonList("station finder"), opened);

        smallRow.performClick();
        // The https link starts an outside activity whose intent carries the tile's address.
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://offers.example/coffee", web.getDataString());
        // Both clicks reported their analytics names, in click order.
        assertEquals(Arrays.asList("pay_tile_click", "offers_tile_click"), logged);
    }

    @Test
    public void onTheRewardsScreen_aLargeTilesBodyBreaksAtItsNewlineMarks() {
        TilesContainerQuery.PrimaryContent large = new TilesContainerQuery.PrimaryContent("Earn", false,
                "Earn\\nMore", null, null, null, null, null, null, null, null, null);
        Activity activity = Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        HomeTileAdapter adapter = new HomeTileAdapter(activity, "rewards_screen");
        adapter.submitList(Collections.singletonList(new TilesContainerQuery.Tile("LargeTile", null, large, null)));

        // The view holder is created and bound directly without any layout, since only one row's
        // views are checked.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);

        // On the rewards screen, the backslash-n mark in the body becomes a real newline.
        assertEquals("Earn\nMore", ((TextView) holder.itemView.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.title_arrow).getVisibility());
    }

    @Test
    public void aRowReboundToATileWithoutAnImageDropsThePreviousImage() {
        TilesContainerQuery.PrimaryContent large = new TilesContainerQuery.PrimaryContent("Earn", false,
                "More", null, null, null, null, null, null, null, null, null);
        Activity activity = Robolectric.buildActivity(LocationPermissionFragmentTest.HostActivity.class).setup().get();
        RecyclerView parent = new RecyclerView(activity);
        parent.setLayoutManager(new LinearLayoutManager(activity));
        HomeTileAdapter adapter = new HomeTileAdapter(activity, "home_screen");
        adapter.submitList(Collections.singletonList(new TilesContainerQuery.Tile("LargeTile", null, large, null)));

        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(0));
        // An image put in by hand stands in for what an earlier bind would leave in a recycled
        // row.
        ImageView image = holder.itemView.findViewById(R.id.header_image);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        adapter.bindViewHolder(holder, 0);

        // Binding a tile with no image clears the old drawable rather than keeping it.
        assertNull(image.getDrawable());
    }
}
