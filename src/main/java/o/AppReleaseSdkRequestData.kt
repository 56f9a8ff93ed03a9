package o

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The list behind TilesLayout: one row per CMS tile of the screen, replaced through submitList.
 * TilesLayout hands it the logger it is given in tilesLogger.
 */
class AppReleaseSdkRequestData(private val context: Context, private val screenName: String) :
    ListAdapter<TilesContainerQuery.Tile, AppReleaseSdkRequestData.TileHolder>(SameTile) {

    var tilesLogger: ((String) -> Unit)? = null

    // A guess: nothing in the tree pins a tile's row, so a row shows the tile's title.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TileHolder(TextView(context))

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        holder.title.text = getItem(position).content?.title
    }

    class TileHolder(val title: TextView) : RecyclerView.ViewHolder(title)

    private object SameTile : DiffUtil.ItemCallback<TilesContainerQuery.Tile>() {
        override fun areItemsTheSame(old: TilesContainerQuery.Tile, new: TilesContainerQuery.Tile) = old.id == new.id

        override fun areContentsTheSame(old: TilesContainerQuery.Tile, new: TilesContainerQuery.Tile) = old === new
    }
}
