/*
 * View-group helper that adds two per-view operations to onViewRecycled. Each operation passes the
 * view to a matching static method of MediaBrowserCompat$CustomActionResultReceiver.
 */
package o;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

class onAttachedToRecyclerView extends onViewRecycled implements onDetachedFromRecyclerView {
    onAttachedToRecyclerView(Context context, ViewGroup viewGroup, View view) {
        super(context, viewGroup, view);
    }

    static onAttachedToRecyclerView create(ViewGroup viewGroup) {
        // The cast throws ClassCastException if write returns some other onViewRecycled subtype
        // for this group.
        return (onAttachedToRecyclerView) onViewRecycled.write(viewGroup);
    }

    @Override
    public void IconCompatParcelizer(View view) {
        MediaBrowserCompat$CustomActionResultReceiver.MediaBrowserCompat$CustomActionResultReceiver(view);
    }

    @Override
    public void RemoteActionCompatParcelizer(View view) {
        MediaBrowserCompat$CustomActionResultReceiver.IconCompatParcelizer(view);
    }
}
