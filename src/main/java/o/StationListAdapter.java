/*
 * Binds a list of stations to RecyclerView rows that show name, address, opening status, distance
 * and a favourite star. The constructor sorts the records by drive distance, and sortByDistance
 * applies the same order to lists that are set later through records. Favourite ids are loaded
 * once from preferences into favouriteIds, which FavouriteClickListener keeps updated along with
 * the stored set. Row taps and star taps both reach the owner through the callback.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.model.station.Loc;
import com.bp.mobile.bpme.uk.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StationListAdapter extends RecyclerView.Adapter {

    public List<Station> records;

    final StationListCallback callback;

    /**
     * Mutable set of favourite ids that FavouriteClickListener adds to and removes from, so
     * binding never has to reread preferences.
     */
    Set<String> favouriteIds;

    Context context;

    /**
     * Supplies the distanceConverter that turns drive distances into the value shown.
     */
    private final TLSSocketFactory factory;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StationViewHolder station = (StationViewHolder) holder;
        final Station record = records.get(position);
        station.nameView.setText(StationFormatter.getTitle(record, context));
        Loc head = record.getLoc();
        // Stations without a location get an empty address, so a recycled row does not keep its
        // old text.
        if (head != null) {
            String stationAddress = AddressFormatter.format(head.getStreet(), head.getCity(), head.getPc());
            station.addressView.setText(stationAddress);
        } else {
            station.addressView.setText("");
        }
        String openingHoursText = StationFormatter.getOpeningStatusText(context, StationFormatter.getOpeningStatus(record.getHours()));
        if (openingHoursText == null) {
            station.itemView.getResources();
            openingHoursText = "Opening times unavailable";
        }
        station.openUntilView.setText(openingHoursText);

        if (record.getNow() != null && record.getNow().getDriveDist() != null) {
            station.itemView.getResources();
            TextView distanceView = station.distanceView;
            station.itemView.getResources();
            Object[] contentDetailArgs = new Object[2];
            TLSSocketFactory distanceUnit = factory;
            int driveDistance = record.getNow().getDriveDist();
            // The drive distance goes through the factory's distanceConverter and then
            // AmountRounder.roundToScale with 2; if that gives "3.25", the format below yields
            // "3.25 mi".
            contentDetailArgs[0] = AmountRounder.roundToScale(String.valueOf(distanceUnit.distanceConverter.convert(driveDistance)), 2);
            contentDetailArgs[1] = "mi";
            String contentDetailString = String.format("%1$s %2$s", contentDetailArgs);
            distanceView.setText(contentDetailString);
        } else {
            // Cleared so a recycled row does not show another station's distance.
            station.distanceView.setText("");
        }

        // New listeners are made on every bind so they hold this position's station, not the one
        // the recycled view showed before.
        station.itemView.setOnClickListener(new StationRowClickListener(this, record));

        if (favouriteIds.contains(record.getId())) {
            station.favouriteView.setImageResource(R.drawable.ic_grade);
        } else {
            station.favouriteView.setImageResource(R.drawable.ic_star_border);
        }

        station.favouriteView.setOnClickListener(new FavouriteClickListener(this, record, station));
    }

    public StationListAdapter(Context context, List<Station> records, StationListCallback callback,
                                TLSSocketFactory factory) {
        this.callback = callback;
        this.context = context;
        this.factory = factory;
        // Sorts the given list in place by ascending drive distance. Stations without a distance
        // are placed after those with one.
        Collections.sort(records, (o1, o2) -> {
            boolean has1 = o1.getNow() != null && o1.getNow().getDriveDist() != null;
            boolean has2 = o2.getNow() != null && o2.getNow().getDriveDist() != null;
            if (has1 && has2) {
                return o1.getNow().getDriveDist().compareTo(o2.getNow().getDriveDist());
            }
            // Reached when at least one side has no distance: the side with a distance sorts
            // first, and two without one compare equal, so the stable Collections.sort keeps their
            // order. For example, distances null, 5, 2 end up as 2, 5, null.
            return Boolean.compare(has2, has1);
        });
        this.records = records;

        Set<String> ids = PreferenceStore.getStringSet(context,
                PreferenceStore.FAVORITE_STATIONS_KEY);
        // Copied into a HashSet so ids can be added and removed without changing the set that
        // PreferenceStore returned.
        favouriteIds = new HashSet<>(ids);
    }

    @Override
    public final int getItemCount() {
        return records.size();
    }

    /**
     * Uses the same comparator as the constructor, for callers that replace records directly, and
     * sorts the list in place.
     */
    public static void sortByDistance(List<Station> records) {
        Collections.sort(records, (o1, o2) -> {
            boolean has1 = o1.getNow() != null && o1.getNow().getDriveDist() != null;
            boolean has2 = o2.getNow() != null && o2.getNow().getDriveDist() != null;
            if (has1 && has2) {
                return o1.getNow().getDriveDist().compareTo(o2.getNow().getDriveDist());
            }
            return Boolean.compare(has2, has1);
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131558655, parent, false);

        return new StationViewHolder(view);
    }

    /**
     * Holds the row's five child views, looked up once when the row is created.
     */
    final class StationViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        TextView addressView;

        TextView openUntilView;

        TextView distanceView;

        ImageView favouriteView;
        StationViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.text_name);
            addressView = itemView.findViewById(R.id.text_address);
            openUntilView = itemView.findViewById(R.id.open_until);
            distanceView = itemView.findViewById(R.id.distance);
            favouriteView = itemView.findViewById(R.id.fav_image_view);
        }
    }
}
