/*
 * Builds and styles Material snackbars through static helpers that Java can call. makeSnackbar is
 * the shared path: it blocks swipe dismissal, offers a close action only while ConfigurationReader
 * still holds a close button host, and caps the message lines. createSnackbar and longSnackbar
 * only fix its arguments. errorSnackbar builds a separate warning style, and moveUp attaches
 * MoveUpBehavior to a CoordinatorLayout child.
 */
package com.bp.mobile.bpme.commonlibrary.utils.snackbar

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat.getColor
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.Reference
import shared.CloseButtonHost
import o.ConfigurationReader
import o.SnackbarDismissListener

object SnackBarUtils {
    @JvmStatic
    fun moveUp(view: View) {
        val behavior = MoveUpBehavior()
        // The cast throws unless the view is a direct child of a CoordinatorLayout.
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = behavior
        // Reassigning the params makes the view request a new layout with the behavior attached.
        view.layoutParams = layoutParams
        view.invalidate()
    }

    @JvmStatic
    fun createSnackbar(view: View, text: CharSequence, duration: Int) =
        makeSnackbar(view, text, duration, maxLines = 2)

    @JvmStatic
    fun makeSnackbar(
        view: View,
        text: CharSequence,
        duration: Int,
        maxLines: Int
    ): Snackbar {

        val snackBar = Snackbar
            .make(view, text, duration)
            .setBehavior(NoSwipeBehavior())

        // Creates the shared reader on first use so the close button lookup below reads a set
        // instance.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = ConfigurationReader()
        }
        val closeButton: Reference<CloseButtonHost>? = ConfigurationReader.instance.closeButton

        // The close action is only offered while a close button host is still referenced
        val actionText = if (closeButton?.get() != null)
            "CLOSE"
        else
            null

        // With null text the Snackbar hides its action button, so the listener matters only when
        // CLOSE shows.
        snackBar.setAction(actionText, SnackbarDismissListener(snackBar))

        val sbView = snackBar.view
        sbView.setBackgroundColor(getColor(view.context, com.bp.mobile.bpme.uk.R.color.color_bpgreen))
        snackBar.setActionTextColor(getColor(view.context, com.bp.mobile.bpme.uk.R.color.text_color_white))
        val textView = sbView.findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView?
        textView?.apply {
            this.maxLines = maxLines
        }
        return snackBar
    }

    @JvmStatic
    fun errorSnackbar(context: Context, view: View, text: CharSequence): Snackbar {
        // Uses the passed context for colors and sizes, and sets no swipe-blocking behavior and no
        // action.
        val snackBar = Snackbar
            .make(view, text, Snackbar.LENGTH_LONG)

        val sbView = snackBar.view
        sbView.setBackgroundColor(getColor(context, com.bp.mobile.bpme.uk.R.color.snackbar_error))
        val textView = sbView
            .findViewById<View>(com.google.android.material.R.id.snackbar_text) as TextView?
        textView?.apply {
            maxLines = 3
            setTextColor(getColor(context, com.bp.mobile.bpme.uk.R.color.white))
            // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being
            // scaled twice.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimension(com.bp.mobile.bpme.uk.R.dimen.text_size_16)
            )
            setCompoundDrawablesWithIntrinsicBounds(com.bp.mobile.bpme.uk.R.drawable.ic_warning, 0, 0, 0)
            compoundDrawablePadding = context.resources
                .getDimensionPixelOffset(com.bp.mobile.bpme.uk.R.dimen.padding_size_20)
        }

        return snackBar
    }

    /**
     * A positive duration counts as milliseconds, so this stays 4000 ms, longer than LENGTH_LONG.
     */
    @JvmStatic
    fun longSnackbar(view: View, text: CharSequence) =
        makeSnackbar(view, text, duration = 4000, maxLines = 2)

    @JvmStatic
    fun dismiss(snackbar: Snackbar) {
        snackbar.dismiss()
    }

    class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
        /**
         * Returning false stops swipe dismissal, so the snackbar leaves by timeout, its action or
         * an explicit dismiss.
         */
        override fun canSwipeDismissView(child: View): Boolean = false
    }
}
