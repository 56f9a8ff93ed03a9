package o;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the station list row holders; wraps the row view.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
