/*
 * Shows home screen tiles in a RecyclerView, with one of three row layouts per tile: a header, a
 * text tile or an image tile. getItemViewType picks the layout from which part of the tile is set,
 * and onCreateViewHolder inflates it. onBindViewHolder then fills in text, colors, an optional
 * image loaded with Glide, and a click listener. loadImage keeps each Glide target in the
 * ImageView's tag so a later bind can clear it, and HomeTileImageTarget drives the shimmer
 * placeholder. Taps end in onTileClick, which logs events, calls onTypeSelected, and opens the
 * route in the app or as a URI.
 */
package o

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout
import com.bp.mobile.bpme.uk.R
import com.bumptech.glide.Glide
import o.TilesContainerQuery.Tile

class HomeTileAdapter(
    private val context: Context,
    private val type: String,
) : ListAdapter<Tile, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * onTileClick calls this with its webUrl argument whenever that argument is non-null, before
     * it handles any route; while this is unset the call is skipped.
     */
    var onTypeSelected: ((String) -> Unit)? = null

    // Routes starting with this prefix are opened in the app instead of a web view
    private val tag: String = "bpme"

    /**
     * The checks run in a fixed order, so a tile with both primary and secondary set gets type 1
     * and is shown as a text tile. A tile with none of the three falls back to the base adapter's
     * value 0, so it gets the header layout with nothing bound into it.
     */
    override fun getItemViewType(position: Int): Int {
        val item: Tile? = getItem(position)
        return when {
            item?.content() != null -> 0
            item?.primary != null -> 1
            item?.secondary != null -> 2
            else -> super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> {
                val view =
                    LayoutInflater
                        .from(parent.context)
                        .inflate(2131558793, parent, false)
                HeaderViewHolder(view)
            }

            // The constructor's type decides the layout for text tiles; the bind step below makes
            // the same "rewards_screen" split.
            1 -> {
                val layoutId =
                    when {
                        type == "rewards_screen" -> 2131558795
                        else -> 2131558794
                    }
                val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
                TileViewHolder(view)
            }

            2 -> {
                val view =
                    LayoutInflater
                        .from(parent.context)
                        .inflate(2131558796, parent, false)
                ImageTileViewHolder(view)
            }

            else -> {
                throw Exception("Unknown view type [$viewType]")
            }
        }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item: Tile? = getItem(position)
        when (holder) {
            is HeaderViewHolder -> {
                item?.content()?.text?.let { text -> holder.title.text = text }
            }

            is TileViewHolder -> {
                item?.primary?.let { textTile ->
                    holder.apply {
                        // On the rewards screen the title view is not set, and each escaped
                        // backslash-n pair in the description becomes a real line break, so
                        // "Earn\\nmore" shows on two lines. Other screens copy the title and
                        // description unchanged.
                        if (owner.type == "rewards_screen") {
                            content.text = textTile.description?.replace("\\n", "\n", false)
                        } else {
                            title.text = textTile.title
                            content.text = textTile.description
                        }

                        // Color.parseColor accepts strings such as "#RRGGBB" and throws
                        // IllegalArgumentException on anything else, which fails the bind; a null
                        // color leaves the view's current color in place.
                        textTile.backgroundColor?.let { color ->
                            background.setBackgroundColor(Color.parseColor(color))
                        }

                        // A single parsed color tints both the title text and the chevron.
                        textTile.primaryColor?.let { color ->
                            val c = Color.parseColor(color)
                            title.setTextColor(c)
                            arrow.setColorFilter(c)
                        }

                        textTile.descriptionTextColor?.let { color -> content.setTextColor(Color.parseColor(color)) }

                        var shimmerShown = false

                        textTile.image?.url?.let { url ->
                            loadImage(owner, url, image, shimmer)
                            shimmerShown = true
                        }

                        // Without an image URL, a recycled holder may still hold the previous
                        // tile's shimmer, its pending Glide request (which loadImage stored in
                        // image.tag) and its bitmap. All three are cleared here so no other tile's
                        // image shows.
                        if (!shimmerShown) {
                            hideShimmer(holder.shimmer)
                            (image.tag as? HomeTileImageTarget)?.let { Glide.with(owner.context).clear(it) }
                            image.setImageDrawable(null)
                        }

                        // The chevron shows only when enableChevron is exactly true; null counts
                        // as false.
                        arrow.visibility = if (textTile.enableChevron == true) View.VISIBLE else View.GONE

                        // A new listener is set on every bind, so a recycled row never keeps the
                        // previous tile's click target.
                        itemView.setOnClickListener(
                            TileClickListener(
                                textTile.appsFlyerEventName,
                                textTile.clickAnalyticsEventName,
                                textTile.redirectUrl,
                                owner,
                                itemView
                            )
                        )
                    }
                }
            }

            is ImageTileViewHolder -> {
                // ImageTileViewHolder has no owner field, so the adapter reference is taken here.
                item?.secondary?.let { imageTile ->
                    val owner = this@HomeTileAdapter
                    holder.apply {
                        title.text = imageTile.title

                        // Both states are set explicitly on every bind. Without a description the
                        // subtitle is hidden and all title padding is reset to zero; with one, the
                        // title gets a top padding read from a dimension resource.
                        if (imageTile.description.isNullOrBlank()) {
                            subtitle.visibility = View.GONE
                            title.setPadding(0, 0, 0, 0)
                        } else {
                            subtitle.visibility = View.VISIBLE
                            subtitle.text = imageTile.description
                            title.setPadding(0, owner.context.resources.getDimensionPixelSize(2131166297), 0, 0)
                        }
                        imageTile.backgroundColor?.let { color ->
                            background.setBackgroundColor(Color.parseColor(color))
                        }

                        imageTile.primaryColor?.let { color ->
                            val c = Color.parseColor(color)
                            title.setTextColor(c)
                            arrow.setColorFilter(c)
                        }

                        imageTile.descriptionTextColor?.let { color -> subtitle.setTextColor(Color.parseColor(color)) }

                        var shimmerShown = false

                        imageTile.image?.url?.let { url ->
                            loadImage(owner, url, image, shimmer)
                            shimmerShown = true
                        }

                        if (!shimmerShown) {
                            hideShimmer(holder.shimmer)
                            (image.tag as? HomeTileImageTarget)?.let { Glide.with(owner.context).clear(it) }
                            image.setImageDrawable(null)
                        }

                        itemView.setOnClickListener(
                            TileClickListener(
                                imageTile.appsFlyerEventName,
                                imageTile.clickAnalyticsEventName,
                                imageTile.redirectUrl,
                                owner,
                                itemView
                            )
                        )
                    }
                }
            }

            else -> {
                throw Exception("Unknown view holder type [${holder.javaClass.name}]")
            }
        }
    }

    class HeaderViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.homescreen_tile_header)
    }

    inner class TileViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Lets the bind code and the companion helpers reach the adapter's context, type and
         * callback.
         */
        val owner = this@HomeTileAdapter
        val title: TextView = itemView.findViewById(R.id.tile_title_tv)
        val content: TextView = itemView.findViewById(R.id.content_tv)
        val image: ImageView = itemView.findViewById(R.id.header_image)
        val arrow: ImageView = itemView.findViewById(R.id.title_arrow)
        val background: View = itemView.findViewById(R.id.background)
        val shimmer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer)
    }

    inner class ImageTileViewHolder(
        view: View,
    ) : RecyclerView.ViewHolder(view) {
        val title: TextView = itemView.findViewById(R.id.tile_with_image_text1)
        val subtitle: TextView = itemView.findViewById(R.id.tile_with_image_text2)
        val image: ImageView = itemView.findViewById(R.id.tile_image)
        val arrow: ImageView = itemView.findViewById(R.id.tile_with_image_arrow)
        val background: View = itemView.findViewById(R.id.background)
        val shimmer: ShimmerFrameLayout = itemView.findViewById(R.id.shimmer)
    }

    class DiffCallback : DiffUtil.ItemCallback<Tile>() {
        /**
         * Items match only when oldItem == newItem, so DiffUtil treats any changed tile as a
         * removal plus an insertion, and it calls areContentsTheSame only for pairs that passed
         * this check.
         */
        override fun areItemsTheSame(
            oldItem: Tile,
            newItem: Tile,
        ) = oldItem == newItem

        // Same ids count as unchanged when the header text, the heading or the image title matches
        override fun areContentsTheSame(
            oldItem: Tile,
            newItem: Tile,
        ): Boolean {
            // For example, two tiles with the same id and no header content both give null header
            // text, so the first comparison is already equal and the method returns true.
            if (oldItem.id != newItem.id) return false
            if (oldItem.content()?.text != newItem.content()?.text &&
                oldItem.primary?.title != newItem.primary?.title &&
                oldItem.secondary?.title != newItem.secondary?.title
            ) {
                return false
            }
            return true
        }
    }

    companion object {
        /**
         * A null argument skips its step. The steps run in order: log the deeplink, track webUrl
         * and pass it to onTypeSelected, then handle the route.
         */
        fun onTileClick(
            deeplink: String?,
            webUrl: String?,
            route: String?,
            owner: HomeTileAdapter,
            itemView: View,
        ) {
            deeplink?.let { deeplink -> AppsFlyerEvents.logEvent(deeplink, owner.context, true) }
            webUrl?.let {
                ScreenTracker.track(it, owner.context)
                owner.onTypeSelected?.invoke(it)
            }
            route?.let {
                // The prefix check is case-sensitive. A matching route goes to
                // LandingAction.launch with the adapter's context; any other route is parsed as a
                // Uri and opened with the row's own context.
                if (it.startsWith(owner.tag, false)) {
                    LandingAction.launch(owner.context, it)
                } else {
                    UriOpener.openUri(Uri.parse(it), itemView.context)
                    // Only for external routes, the screen name is built from webUrl, so "offers"
                    // becomes "offers_webview_screen", and then sent; if webUrl is null, nothing
                    // is sent.
                    webUrl?.let { url ->
                        ScreenTracker.setScreen("${url}_webview_screen")
                        ScreenTracker.send(owner.context)
                    }
                }
            }
        }

        private fun loadImage(
            owner: HomeTileAdapter,
            url: String,
            image: ImageView,
            shimmer: ShimmerFrameLayout,
        ) {
            // into returns the target it was given, so image.tag holds this HomeTileImageTarget,
            // and the bind code later reads it back to clear the request.
            image.tag = Glide
                .with(owner.context)
                .asBitmap()
                .load(url)
                .into(HomeTileImageTarget(image, owner, shimmer))
        }

        /**
         * The animationStarted flag keeps repeated calls from restarting the animation. Visibility
         * is set every time.
         */
        fun showShimmer(layout: ShimmerFrameLayout) {
            with(layout) {
                if (!animationStarted) {
                    getShimmerAnimator().start()
                    animationStarted = true
                }
                visibility = View.VISIBLE
            }
        }

        /**
         * Unlike showShimmer, there is no guard here: every call stops the shimmer and hides the
         * layout.
         */
        fun hideShimmer(layout: ShimmerFrameLayout) {
            with(layout) {
                stopShimmer()
                visibility = View.GONE
            }
        }
    }
}
