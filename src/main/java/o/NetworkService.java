/*
 * RecyclerView adapter that lists stations. Each row shows a title, a formatted address and an
 * opening-status text, with a delete icon and a whole-row click. Row clicks go through
 * StationClickListener to the callback's onStationClick. Delete clicks go to NullVariant with the
 * holder, the bound position and the station. The station list is held by reference, and the item
 * count reads its current size.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public final class NetworkService extends androidx.recyclerview.widget.RecyclerView.Adapter {
    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Safe only because onCreateViewHolder always creates a StationViewHolder.
        StationViewHolder viewHolder = (StationViewHolder) holder;
        Station station = this.stations.get(position);
        viewHolder.nameText.setText(StationFormatter.getTitle(station, this.context));
        com.bp.mobile.bpme.commonlibrary.model.station.Loc loc = station.getLoc();
        // The address text is set when the station has a location, and cleared otherwise.
        if (loc != null) {
            viewHolder.addressText.setText(AddressFormatter.format(loc.getStreet(), loc.getCity(), loc.getPc()));
        } else {
            viewHolder.addressText.setText("");
        }

        String openUntil = StationFormatter.getOpeningStatusText(this.context, StationFormatter.getOpeningStatus(station.getHours()));
        TextView openUntilView = viewHolder.openUntilText;
        // When no status text can be derived from the station's hours, a fixed English fallback is
        // shown.
        if (openUntil == null) {
            viewHolder.itemView.getResources();
            openUntil = "Opening times unavailable";
        }

        openUntilView.setText(openUntil);
        // Both listeners are replaced on every bind because holders are recycled. The position
        // captured here is the one at bind time.
        viewHolder.deleteButton.setOnClickListener(new NullVariant(this, viewHolder, position, station));
        viewHolder.itemView.setOnClickListener(new StationClickListener(this, station));
    }

    @Override
    public final int getItemCount() {
        return this.stations.size();
    }

    public NetworkService(Context context, List<Station> stations, StationCallback callback) {
        super();
        this.context = context;
        this.callback = callback;
        this.stations = stations;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since RecyclerView adds it
        // itself.
        return new StationViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558642, parent, false));
    }

    /**
     * Public and mutable. Code that replaces or edits this list must notify the adapter so rows
     * and the count stay in step.
     */
    public List<Station> stations;
    Context context;
    StationCallback callback;

    final class StationViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        TextView nameText;
        TextView addressText;
        TextView openUntilText;
        ImageView deleteButton;

        /**
         * The four views are looked up once per holder, so binding does not repeat findViewById.
         */
        StationViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(com.bp.mobile.bpme.uk.R.id.name_text_view);
            this.addressText = (TextView) itemView.findViewById(com.bp.mobile.bpme.uk.R.id.address_text_view);
            this.openUntilText = (TextView) itemView.findViewById(com.bp.mobile.bpme.uk.R.id.open_until_text_view);
            this.deleteButton = (ImageView) itemView.findViewById(com.bp.mobile.bpme.uk.R.id.delete_image_view);
        }
    }
}
