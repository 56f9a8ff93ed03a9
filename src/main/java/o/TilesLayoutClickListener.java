/*
 * Click handler: a tap on any view it is attached to refreshes the given tiles layout through its
 * static refresh method.
 */
package o;

import android.view.View;

import com.bp.mobile.bpme.cmslibrary.ui.tiles.TilesLayout;

public final class TilesLayoutClickListener implements View.OnClickListener {
    private TilesLayout layout;

    public TilesLayoutClickListener(TilesLayout tilesLayout) {
        this.layout = tilesLayout;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TilesLayout.refresh(this.layout);
    }
}
