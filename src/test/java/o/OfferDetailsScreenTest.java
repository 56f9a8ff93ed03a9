/*
 * Checks, under Robolectric, the offer details screen that a places list opens, and how the offer
 * list adapter shows the expiry on its rows. The first test builds offers with a small helper and
 * asks a detached list fragment, which has no adapter or presenter, to show two of them in turn;
 * it then reads the details views from the host activity and goes back. The second test binds a
 * subscription row and then an offer row into one reused view holder. Each test installs a fresh
 * ConfigurationReader, which tearDown clears.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.ui.custom.CustomLoadingButton;
import com.bp.mobile.bpme.uk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

/**
 * The offers list opens an offer's details (BasePlacesFragment.showOfferDetails) in the full-screen
 * host; an activated offer shows its title, validity and description with the button off; an offer
 * without a code still opens; back returns to the offer before. (An offer not yet activated stops at
 * OfferDetailsFragment.bindState's integrity check.)
 */
@RunWith(RobolectricTestRunner.class)
public class OfferDetailsScreenTest {

    @After
    public void tearDown() {
        ConfigurationReader.instance = null;
    }

    /**
     * Every offer built here has activation status 1 and type 0, which the first test expects to
     * show as activated with its button off; only the title and code vary, and the description is
     * the title plus " on fuel".
     */
    private static OfferDetails offer(String title, String code) {
        OfferDetails.Builder b = new OfferDetails.Builder();
        b.title = title;
        b.subtitle = "Valid until 31 Dec";
        b.description = title + " on fuel";
        b.offerType = BroadcastHandler.BPme_MOBILE.value;
        b.offerCode = code;
        b.activationStatus = 1;
        b.activationType = 0;
        return b.build();
    }

    @Test
    public void offersListOpensActivatedOfferDetails() {
        ConfigurationReader.instance = new ConfigurationReader();
        GiftingActivity activity = Robolectric.buildActivity(GiftingActivity.class).setup().get();
        // The fragment is never attached; showOfferDetails works even though its adapter and
        // presenter are null.
        BasePlacesFragment<?, ?> list = new BasePlacesFragment<AssurancePluginLogForwarder, PlacesPresenter>() {
            @Override
            AssurancePluginLogForwarder createAdapter() {
                return null;
            }

            @Override
            protected PlacesPresenter getPresenter() {
                return null;
            }
        };
        list.showOfferDetails(offer("5p off", "42"));
        ShadowLooper.idleMainLooper();
        // An offer with a null code still opens a second details screen on top of the first.
        list.showOfferDetails(offer("Free coffee", null));
        ShadowLooper.idleMainLooper();

        assertEquals("Free coffee", ((TextView) activity.findViewById(R.id.offer_title_text_view)).getText().toString());
        assertEquals("Valid until 31 Dec", ((TextView) activity.findViewById(R.id.valid_for_text_view)).getText().toString());
        CustomLoadingButton button = activity.findViewById(R.id.offer_active_button);
        assertFalse(button.isEnabled());

        // Back pops the second details screen, so the first offer's description, "5p off on fuel",
        // is visible again.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertEquals("5p off on fuel", ((TextView) activity.findViewById(R.id.offer_description_text_view)).getText().toString());
    }

    @Test
    public void aRowReusedAfterASubscriptionShowsTheNextOffersExpiry() {
        ConfigurationReader.instance = new ConfigurationReader();
        GiftingActivity activity = Robolectric.buildActivity(GiftingActivity.class).setup().get();
        PlaceItem subscription = new PlaceItem();
        subscription.offerType = BroadcastHandler.BPme_SUBSCRIPTION.value;
        PlaceItem offer = new PlaceItem();
        offer.offerType = BroadcastHandler.BPme_MOBILE.value;
        offer.expiryDate = "31 Dec";
        AssurancePluginLogForwarder adapter = new AssurancePluginLogForwarder(activity, Arrays.asList(subscription, offer), null);
        // Creates a single row of view type 1 and binds both positions into it, the way a
        // RecyclerView reuses a recycled row.
        RecyclerView.ViewHolder row = adapter.createViewHolder(new FrameLayout(activity), 1);
        adapter.bindViewHolder(row, 0);
        // A subscription hides the expiry label but keeps its space (INVISIBLE, not GONE).
        assertEquals(View.INVISIBLE, row.itemView.findViewById(R.id.valid_till_text).getVisibility());
        adapter.bindViewHolder(row, 1);
        // Rebinding must undo the visibility the previous bind set; otherwise the reused row would
        // keep the expiry hidden.
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.valid_till_text).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.countdown_icon).getVisibility());
    }
}
