package o

import android.view.View

/** A home tile's click: hands the tile's link targets to HomeTileAdapter.onTileClick. */
class TileClickListener(
    private val deeplink: String?,
    private val webUrl: String?,
    private val route: String?,
    private val owner: HomeTileAdapter,
    private val itemView: View,
) : View.OnClickListener {
    override fun onClick(view: View) {
        HomeTileAdapter.onTileClick(deeplink, webUrl, route, owner, itemView)
    }
}
