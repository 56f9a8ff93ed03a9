/*
 * Shows offer tiles in a horizontal, page-snapping RecyclerView alongside a row of dot indicators.
 * setTilesList filters the incoming tiles, hands them to the adapter and rebuilds one dot per
 * tile. The scroll listener and the indicator row's click handler both move currentPosition and
 * switch the matching dot between the active and inactive drawables. Every child view is found
 * through findCachedView, so the layout must be inflated in init before any lookup.
 */
package com.bp.mobile.bpme.commonlibrary.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bp.mobile.bpme.commonlibrary.api.model.SubscriptionState
import com.bp.mobile.bpme.commonlibrary.model.OfferScreenTiles
import com.bp.mobile.bpme.uk.R
import o.ConfigurationReader
import o.Engagement
import util.OfferTilesAdapter
import androidx.core.content.ContextCompat as ViewDrawables
import androidx.recyclerview.widget.PagerSnapHelper as RecyclerSnapper

class CarouselView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * After setTilesList this is the same list instance the adapter holds, and its size bounds the
     * wrap-around in handleClick.
     */
    private var offerTiles: MutableList<OfferScreenTiles> = mutableListOf()
    private val viewCache: MutableMap<Int, View?> = mutableMapOf()
    private lateinit var adapter: OfferTilesAdapter
    /**
     * Index of the tile whose dot is shown as active, shared by the scroll listener and
     * handleClick.
     */
    private var currentPosition = 0

    /**
     * Positions with no dot make getChildAt return null, so nothing changes: for example a single
     * tile leaves the row empty, and an empty list makes the layout manager report -1.
     */
    private fun activate(position: Int) {
        val v: View? = (findCachedView(R.id.ll_carousel) as LinearLayout)
            .getChildAt(position)
        if (v is ImageView) {
            v.setImageDrawable(
                ViewDrawables.getDrawable(
                    (findCachedView(R.id.rv_carousel) as RecyclerView).context,
                    R.drawable.page_indicator_active
                )
            )
        }
    }

    private fun deactivate(position: Int) {
        val v: View? = (findCachedView(R.id.ll_carousel) as LinearLayout)
            .getChildAt(position)
        if (v is ImageView) {
            v.setImageDrawable(
                ViewDrawables.getDrawable(
                    (findCachedView(R.id.rv_carousel) as RecyclerView).context,
                    R.drawable.page_indicator_inactive
                )
            )
        }
    }

    fun setTilesList(tiles: MutableList<OfferScreenTiles>) {
        // The filtering edits the caller's list in place, so the caller also loses the removed
        // tiles.
        tiles.removeIf { it.subscriptionState == SubscriptionState.SubscribedToPriceMatch }
        if (ConfigurationReader.instance == null) ConfigurationReader.instance = ConfigurationReader()
        // When the conversation service, cast to UnsavedTilesPolicy, reports that unsaved tiles
        // are hidden, tiles with id 0 are dropped.
        if ((ConfigurationReader.instance!!.conversationService as UnsavedTilesPolicy).hidesUnsavedTiles(context)) {
            tiles.removeIf { it.id == 0 }
        }

        offerTiles = tiles
        currentPosition = 0

        adapter.tiles = tiles
        adapter.notifyDataSetChanged()

        (findCachedView(R.id.ll_carousel) as LinearLayout).removeAllViews()
        (findCachedView(R.id.ll_carousel) as LinearLayout).visibility = if (offerTiles.size > 1) VISIBLE else GONE

        // A single tile or none gets no dots and the row is hidden; 3 tiles give 3 inactive dots,
        // then the first one is activated.
        if (offerTiles.size > 1) {
            for (i in 0 until offerTiles.size) {
                val indicator = ImageView(context)
                val params = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(
                    resources.getDimensionPixelSize(2131165785),
                    resources.getDimensionPixelSize(2131165765),
                    resources.getDimensionPixelSize(2131165785),
                    resources.getDimensionPixelSize(2131165765)
                )
                indicator.layoutParams = params
                indicator.setImageDrawable(
                    ViewDrawables.getDrawable(
                        (findCachedView(R.id.rv_carousel) as RecyclerView).context,
                        R.drawable.page_indicator_inactive
                    )
                )
                (findCachedView(R.id.ll_carousel) as LinearLayout).addView(indicator)
            }

            (findCachedView(R.id.rv_carousel) as RecyclerView).scrollToPosition(0)

            activate(0)
        }
    }

    init {
        // Inflates the carousel layout into this view; each findCachedView call below depends on
        // it, because a null lookup fails the cast.
        inflate(context, 2131558497, this)

        val layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)


        (findCachedView(R.id.rv_carousel) as RecyclerView).layoutManager = layoutManager
        RecyclerSnapper().attachToRecyclerView(findCachedView(R.id.rv_carousel) as RecyclerView)

        adapter = OfferTilesAdapter((findCachedView(R.id.rv_carousel) as RecyclerView).context, mutableListOf())

        (findCachedView(R.id.rv_carousel) as RecyclerView).adapter = adapter

        (findCachedView(R.id.rv_carousel) as RecyclerView).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Read on each state change: the dot at this position goes inactive when a
                    // drag starts, and the dot at the new position goes active once scrolling is
                    // idle.
                    currentPosition = layoutManager.findLastVisibleItemPosition()

                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) deactivate(currentPosition)

                    if (newState == RecyclerView.SCROLL_STATE_IDLE) activate(currentPosition)
                }
            }
        )

        // Tapping the indicators moves to the next tile, wrapping around after the last one
        (findCachedView(R.id.ll_carousel) as LinearLayout).setOnClickListener(Engagement(this))
    }

    companion object {
        /** The indicator row's click, handed on by o.Engagement. */
        @JvmStatic
        fun handleClick(view: CarouselView) = with(view) {
            deactivate(currentPosition)

            currentPosition += 1

            // Advances one tile with wrap-around: with 3 tiles, position 2 becomes 3, is reset to
            // 0, and the carousel scrolls smoothly back to the first tile.
            if (currentPosition >= offerTiles.size) {
                currentPosition = 0
            }

            (findCachedView(R.id.rv_carousel) as RecyclerView).smoothScrollToPosition(currentPosition)

            activate(currentPosition)
        }
    }

    /**
     * Only non-null lookups are cached, so an id not yet in the hierarchy is searched again on the
     * next call.
     */
    private fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) viewCache[id] = view
        }
        return view
    }
}
