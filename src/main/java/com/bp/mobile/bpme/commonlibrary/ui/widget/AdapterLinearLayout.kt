/*
 * Shows every item of a small abstract adapter as a child of a vertical LinearLayout, without
 * recycling views. While the layout is attached, it keeps an observer registered on the adapter's
 * DataSetObservable, and each change calls populate to align the children with the adapter's
 * views. setAdapter fills and registers only when that observer exists, so an adapter set before
 * attachment is filled in onAttachedToWindow.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget

import android.content.Context
import android.database.DataSetObservable
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import kotlin.math.min

class AdapterLinearLayout : LinearLayout {
    private var currentAdapter: Adapter? = null
    private var observer: AdapterDataObserver? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        orientation = VERTICAL
    }

    @Suppress("ReturnCount")
    fun setAdapter(adapter: Adapter?) {
        val previousAdapter = currentAdapter
        // Setting the same adapter instance again does nothing, so its views are not rebuilt.
        if (previousAdapter === adapter) return

        val observer = observer
        if (previousAdapter != null && observer != null) {
            previousAdapter.dataSetObservable.unregisterObserver(observer)
        }

        removeAllViews()
        currentAdapter = adapter

        // A null observer means the view is not attached, so populating and registering wait for
        // onAttachedToWindow.
        if (adapter != null && observer != null) {
            populate()
            adapter.dataSetObservable.registerObserver(observer)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val observer = AdapterDataObserver().also { observer = it }
        currentAdapter?.let {
            populate()
            it.dataSetObservable.registerObserver(observer)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        val adapter = currentAdapter
        if (adapter != null) {
            adapter.dataSetObservable.unregisterObserver(observer)
        }
        this.observer = null
    }

    fun populate() {
        val adapter = currentAdapter!!
        // This local copy is taken before any change, so the removal loop below works from the
        // original count.
        val childCount = childCount
        val itemCount = adapter.getCount()
        val overlapping = min(childCount, itemCount)

        for (i in 0 until overlapping) {
            val existingView = getChildAt(i)
            // Views are compared by identity, so an adapter that returns the same instance leaves
            // that child in place.
            val adapterView = adapter.getView(i)
            if (existingView !== adapterView) {
                // for whatever reason the old child isn't equal to the new child, replace it.
                removeViewAt(i)
                addView(adapterView, i)
            }
        }

        for (i in overlapping until itemCount) {
            addView(adapter.getView(i))
        }

        // Remove children beyond the adapter's item count.
        for (i in childCount - 1 downTo overlapping) {
            removeViewAt(i)
        }
    }

    inner class AdapterDataObserver: DataSetObserver() {
        override fun onChanged() {
            populate()
        }
    }

    abstract class Adapter {

        val dataSetObservable = DataSetObservable()

        abstract fun getCount(): Int
        abstract fun getView(position: Int): View
    }
}
