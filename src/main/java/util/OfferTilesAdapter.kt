package util

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.commonlibrary.model.OfferScreenTiles

/**
 * The carousel's tiles, one view a tile; tapping a tile runs its action. guess: nothing in the
 * tree names the tile's art, so a tile is a plain image view.
 */
class OfferTilesAdapter(private val context: Context, var tiles: MutableList<OfferScreenTiles>) :
    RecyclerView.Adapter<OfferTilesAdapter.TileHolder>() {

    class TileHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder {
        val image = ImageView(context)
        image.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return TileHolder(image)
    }

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val tile = tiles[position]
        holder.image.setOnClickListener { tile.action() }
    }

    override fun getItemCount(): Int = tiles.size
}
