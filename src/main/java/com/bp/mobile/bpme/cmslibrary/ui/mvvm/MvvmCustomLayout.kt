/*
 * Base ConstraintLayout that links a custom view to its LayoutViewModel: subclasses supply
 * viewModel() and observe(), and this class calls them from view lifecycle callbacks. Attaching
 * hands a LifecycleOwner found from the context to observe, detaching calls detach on the view
 * model, and saved state packs the view's own state together with the view model's state.
 */
package com.bp.mobile.bpme.cmslibrary.ui.mvvm

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.content.ContextWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import common.LayoutState
import common.LayoutViewModel
import common.StateLayout

abstract class MvvmCustomLayout<V : LayoutState, T : LayoutViewModel<V>> : ConstraintLayout, StateLayout<V, T> {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * The view model's state is captured at save time, and it is what onRestoreInstanceState later
     * puts back.
     */
    override fun onSaveInstanceState(): Parcelable? {
        return MvvmCustomViewStateWrapper(
            super.onSaveInstanceState(),
            viewModel().state
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A non-Activity context must be a ContextWrapper or the cast throws; its base
        // context is then checked for LifecycleOwner.
        val context = if (context is Activity) {
            context
        } else {
            (context as ContextWrapper).baseContext
        }
        if (context is LifecycleOwner) {
            observe(context)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other Parcelable, or null, goes straight to the superclass untouched, and the view
        // model keeps its current state.
        if (state !is MvvmCustomViewStateWrapper) {
            super.onRestoreInstanceState(state)
            return
        }
        viewModel().state = state.state as V?
        super.onRestoreInstanceState(state.superState)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel().detach()
    }
}
