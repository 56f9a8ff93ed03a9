/*
 * Feeds a RecyclerView with an optional header row followed by one row per PlaceItem.
 * getItemViewType returns type 2 for position 0 when headerCount is non-zero and type 1 otherwise;
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it, shifting
 * positions by headerCount so they line up with list indices. Item rows start a Glide bitmap load
 * into an ImageLoadTarget. Their save button and icon get a LogClickListener and the whole row an
 * AssurancePluginManager. LogClickListener calls back into onActivate, which forwards the item's
 * id to the ScreenshotCallback.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AssurancePluginLogForwarder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives activateOffer from onActivate, so it must be non-null before an item's save button
     * can be clicked.
     */
    ScreenshotCallback callback;
    private final Context context;
    /**
     * Passed as the format argument for the header's fuel balance text, and read only when a
     * header row is bound.
     */
    double fuelBalance;
    /**
     * Used as the backing list directly: its size plus headerCount is the row count, and bind
     * reads it by list index.
     */
    protected List<PlaceItem> items;
    /**
     * Parsed by DateFormatter when the header binds, and only its day and month are shown.
     */
    String expiryDate;
    double amount;
    /**
     * Number of rows ahead of the items: getItemCount adds it and onBindViewHolder subtracts it,
     * while only position 0 gets the header type. With 1, adapter position 3 binds items.get(2).
     */
    int headerCount = 0;
    // The summary header's texts, as BasePlacesFragment.showSummary sets them.
    String summaryTitle, summaryMessage, summaryImageUrl;

    /**
     * Looks up the header's three text views once, in the constructor, so binding does no view
     * lookups.
     */
    protected final class HeaderViewHolder extends RecyclerView.ViewHolder {
        private AssurancePluginLogForwarder adapter;
        protected TextView amountText;
        protected TextView dateText;
        protected TextView fuelBalanceText;

        HeaderViewHolder(View view) {
            super(view);
            this.adapter = AssurancePluginLogForwarder.this;
            this.amountText = (TextView) view.findViewById(com.bp.mobile.bpme.uk.R.id.rivendell_amount);
            this.dateText = (TextView) view.findViewById(com.bp.mobile.bpme.uk.R.id.rivendell_date);
            this.fuelBalanceText = (TextView) view.findViewById(com.bp.mobile.bpme.uk.R.id.rivendell_fuel_balance_amount);
        }
    }

    /**
     * Caches the views of one offer row. ImageLoadTarget later writes this holder's progressBar
     * and offerImage when the image arrives or fails.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private ImageView logoImage;
        ImageView offerImage;
        ImageView activeStateIcon;
        TextView saveButton;
        TextView titleText;
        TextView validTillText;
        ProgressBar progressBar;
        ImageView countdownIcon;
        private AssurancePluginLogForwarder adapter;

        ItemViewHolder(View view) {
            super(view);
            this.adapter = AssurancePluginLogForwarder.this;
            this.titleText = (TextView) view.findViewById(com.bp.mobile.bpme.uk.R.id.info_text);
            this.validTillText = (TextView) view.findViewById(com.bp.mobile.bpme.uk.R.id.valid_till_text);
            this.logoImage = (ImageView) view.findViewById(com.bp.mobile.bpme.uk.R.id.offer_image_logo_frebees_screen);
            this.offerImage = (ImageView) view.findViewById(com.bp.mobile.bpme.uk.R.id.offer_image_frebees_screen);
            this.saveButton = (TextView) view.findViewById(com.bp.mobile.bpme.uk.R.id.save_offer_button);
            this.activeStateIcon = (ImageView) view.findViewById(com.bp.mobile.bpme.uk.R.id.active_state_icon_offers_screen);
            this.progressBar = (ProgressBar) view.findViewById(com.bp.mobile.bpme.uk.R.id.image_progress_freebees_loggedin_screen);
            this.countdownIcon = (ImageView) view.findViewById(com.bp.mobile.bpme.uk.R.id.countdown_icon);
        }
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up on the next bind
     * and in getItemCount.
     */
    AssurancePluginLogForwarder(Context context, List<PlaceItem> items, ScreenshotCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    // The first position shows the header only while headerCount is set.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int position) {
        // With headerCount 1, position 0 returns 2 (header) and position 1 returns 1 (item); with
        // headerCount 0, every position returns 1.
        return position == 0 && this.headerCount != 0 ? 2 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 gets the header layout, and any other type falls through to an item row.
        if (viewType == 2) {
            View v = LayoutInflater.from(parent.getContext()).inflate(com.bp.mobile.bpme.uk.R.layout.recyclerview_loggedin_rivendell_header, parent, false);
            return new HeaderViewHolder(v);
        }
        View v = LayoutInflater.from(parent.getContext()).inflate(com.bp.mobile.bpme.uk.R.layout.recyclerview_loggedin_placelist, parent, false);
        ItemViewHolder itemHolder = new ItemViewHolder(v);
        // The spinner starts visible, and ImageLoadTarget hides it once the image loads or fails.
        itemHolder.progressBar.setVisibility(View.VISIBLE);
        return itemHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (viewHolder.getItemViewType()) {
            case 1:
                // Converts the adapter position to a list index; with one header, adapter position
                // 1 becomes items.get(0). LogClickListener receives this index, not the adapter
                // position.
                final int i = position - this.headerCount;
                ItemViewHolder holder = (ItemViewHolder) viewHolder;
                PlaceItem item = this.items.get(i);
                holder.titleText.setText(item.title);
                holder.validTillText.setText(item.expiryDate);
                // Subscription offers hide the expiry text and countdown icon; INVISIBLE keeps
                // their space so the row does not shift. Both branches set visibility because
                // holders are reused across items.
                if (item.offerType.equalsIgnoreCase(BroadcastHandler.BPme_SUBSCRIPTION.value)) {
                    holder.validTillText.setVisibility(View.INVISIBLE);
                    holder.countdownIcon.setVisibility(View.INVISIBLE);
                } else {
                    holder.validTillText.setVisibility(View.VISIBLE);
                    holder.countdownIcon.setVisibility(View.VISIBLE);
                }
                // An item shows as activated only when isActivated() is true and its offerType
                // matches the mobile or subscription value, ignoring case. A paid item of any
                // other type still shows the unactivated icon and text.
                boolean isPaid = item.isActivated();
                boolean isActivated = false;
                if (isPaid && (item.offerType.equalsIgnoreCase(BroadcastHandler.BPme_MOBILE.value) || item.offerType.equalsIgnoreCase(BroadcastHandler.BPme_SUBSCRIPTION.value))) {
                    isActivated = true;
                }
                holder.activeStateIcon.setImageResource(isActivated ? com.bp.mobile.bpme.uk.R.drawable.ic_offer_loaded : com.bp.mobile.bpme.uk.R.drawable.ic_offer_load);
                holder.saveButton.setText(isActivated ? 2131887362 : 2131887360);
                // An activated row gets a null listener, which also clears one left on a recycled
                // holder, so its button and icon stop responding. Other rows call onActivate with
                // this list index.
                LogClickListener savedClick = new LogClickListener(this, i);
                if (isActivated) {
                    savedClick = null;
                }
                holder.saveButton.setOnClickListener(savedClick);
                holder.activeStateIcon.setOnClickListener(savedClick);
                // A tap on the row itself is handled apart from the save button, and the listener
                // gets the item object rather than its index.
                holder.itemView.setOnClickListener(new AssurancePluginManager(this, item));
                // Requests the item's image as a bitmap sized 504 by 200, showing the placeholder
                // until it loads. The result goes to an ImageLoadTarget tied to this holder.
                com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> request = (com.bumptech.glide.Glide.with(holder.itemView.getContext()).asBitmap().load(this.items.get(i).imageUrl).override(504, 200)).placeholder(com.bp.mobile.bpme.uk.R.drawable.riv_offer_placeholder);
                request.into(new ImageLoadTarget(this, holder));
                break;
            case 2:
                // Parses expiryDate and loads it into a Calendar so its day and month can be read.
                Date date = DateFormatter.parse(this.expiryDate, "");
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
                // Calendar field 5 is DAY_OF_MONTH and 2 is MONTH, which counts from 0, hence the
                // plus one; 7 March is shown as 07/03.
                headerHolder.dateText.setText(String.format(Locale.getDefault(), "Expires on %1$02d/%2$02d", Integer.valueOf(calendar.get(5)), Integer.valueOf(calendar.get(2) + 1)));
                // amount and fuelBalance are each passed as the sole format argument with the
                // default locale.
                headerHolder.amountText.setText(String.format(Locale.getDefault(), "", Double.valueOf(this.amount)));
                TextView textView = headerHolder.fuelBalanceText;
                String balanceFormat = "";
                Object[] formatArgs = new Object[1];
                formatArgs[0] = Double.valueOf(this.fuelBalance);
                textView.setText(String.format(Locale.getDefault(), balanceFormat, formatArgs));
                break;
        }
    }

    /**
     * Called by LogClickListener with a list index. It logs the click event, then asks the
     * callback to activate the item with that id, passing null as the second argument.
     */
    public final void onActivate(int position) {
        EventLogger.log("activate_now_button", context);
        this.callback.activateOffer(this.items.get(position).id, null);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // Items plus header rows: 3 items with headerCount 1 give 4 rows.
        return this.items.size() + this.headerCount;
    }
}
