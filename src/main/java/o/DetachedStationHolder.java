/*
 * View holder that only passes its item view to BaseViewHolder.
 */
package o;

import android.view.View;

public final class DetachedStationHolder extends BaseViewHolder {
    public DetachedStationHolder(View v) {
        super(v);
    }
}
