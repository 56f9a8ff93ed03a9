/*
 * Makes a horizontal RecyclerView appear to cycle endlessly between two reviews held by its
 * adapter. setup must run before cycleToNext, because it initialises the lateinit scroller and
 * adapter and creates a CompositeDisposable shared with the adapter. cycleToNext then scrolls to
 * position 1 and swaps the two reviews, and clearDisposables clears that shared container.
 */
package com.bp.mobile.bpme.payforfuellibrary.util.cyclingRecyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import o.ReviewAdapter
import o.ReviewEntry

class InfiniteCyclingRecyclerView : RecyclerView {

    private lateinit var smoothScroller: LinearSmoothScroller
    private lateinit var reviewAdapter: ReviewAdapter
    @JvmField
    var disposables: CompositeDisposable? = null

    @JvmField
    val cycleSize = 5L

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun setup(reviews: Pair<ReviewEntry, ReviewEntry>) {
        smoothScroller = CyclingSmoothScroller(context)

        layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )

        val disposables = CompositeDisposable()
        reviewAdapter = ReviewAdapter(disposables)
        this.disposables = disposables

        adapter = reviewAdapter

        // Suppressing layout makes RecyclerView drop touch events and its own scroll calls, so the
        // user can't drag the list; cycleToNext moves it through the layout manager instead.
        suppressLayout(true)
        reviewAdapter.apply {
            headerReview = reviews.first
            footerReview = reviews.second
        }
        reviewAdapter.notifyDataSetChanged()
        // The list starts at position 1, which is the same position cycleToNext scrolls to.
        layoutManager?.scrollToPosition(1)
    }

    class CyclingSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        /**
         * SNAP_TO_START aligns the target item with the start edge, so each cycle ends with
         * position 1 flush at the start.
         */
        override fun getVerticalSnapPreference() = LinearSmoothScroller.SNAP_TO_START

        override fun getHorizontalSnapPreference() = LinearSmoothScroller.SNAP_TO_START
    }

    companion object {

        /**
         * Scrolls to the next item and swaps the two reviews so the list appears to cycle endlessly.
         */
        @JvmStatic
        fun cycleToNext(view: InfiniteCyclingRecyclerView) {
            with(view) {
                smoothScroller.targetPosition = 1
                layoutManager?.startSmoothScroll(smoothScroller)
                with(reviewAdapter) {
                    // bodyReview is the temporary for the swap, so after three assignments first
                    // and second have traded places.
                    bodyReview = headerReview
                    headerReview = footerReview
                    footerReview = bodyReview

                    // A pending cancellable is cancelled only if it was still held in disposables,
                    // so one that was already removed is not cancelled again.
                    pending?.let { cancellable ->
                        if (disposables.remove(cancellable)) {
                            cancellable.cancel()
                        }
                    }
                    // Removing at 0 and inserting at 1 lets the adapter animate the swap rather
                    // than refresh the whole list.
                    notifyItemRemoved(0)
                    notifyItemInserted(1)
                }
            }
        }
    }

    /**
     * Evaluates to null when setup never ran; clear disposes every held disposable but leaves the
     * container usable.
     */
    fun clearDisposables() =
        disposables?.run {
            clear()
        }
}
