/*
 * RecyclerView adapter that shows a list of PlaceDetails, one row each with a name, an address and
 * an icon. onCreateViewHolder inflates a row and keeps its three child views in a PlaceViewHolder.
 * onBindViewHolder fills those views from the item at the same position and attaches a new click
 * listener bound to that item. The public showTime flag picks the icon for every row. Callers can
 * swap the places list because both fields are public.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;

import java.util.ArrayList;

public final class PlaceListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list; getItemCount reads its size, so it must not be null while the adapter is
     * attached.
     */
    public ArrayList<PlaceDetails> places;
    public boolean showTime;
    final DetailsCallback callback;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PlaceViewHolder placeViewHolder = (PlaceViewHolder) viewHolder;
        PlaceDetails placeDetails = this.places.get(i);
        placeViewHolder.name.setText(placeDetails.name);
        placeViewHolder.address.setText(placeDetails.address);
        // The flag applies to all rows alike: when showTime is set, every row shows the clock icon
        // instead of the place pin.
        if (PlaceListAdapter.this.showTime) {
            placeViewHolder.icon.setImageResource(R.drawable.ic_time_hour);
        } else {
            placeViewHolder.icon.setImageResource(R.drawable.ic_place);
        }
        placeViewHolder.itemView.setOnClickListener(new PlaceClickListener(PlaceListAdapter.this, placeDetails));
    }

    public PlaceListAdapter(ArrayList<PlaceDetails> arrayList, DetailsCallback detailsCallback) {
        this.places = arrayList;
        this.callback = detailsCallback;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.places.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PlaceViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(2131558650, viewGroup, false));
    }

    final class PlaceViewHolder extends RecyclerView.ViewHolder {
        private PlaceListAdapter adapter;
        TextView address;
        ImageView icon;
        TextView name;

        /**
         * The three child views are looked up once per created holder, and each later bind reuses
         * them.
         */
        PlaceViewHolder(View view) {
            super(view);
            this.adapter = PlaceListAdapter.this;
            this.name = (TextView) view.findViewById(R.id.text_name);
            this.address = (TextView) view.findViewById(R.id.text_address);
            this.icon = (ImageView) view.findViewById(R.id.list_item_icon);
        }
    }
}
