/*
 * Builds a custom bottom bar from view_snackbar whose content slides up and down using the app's
 * own animations, with a custom background and gravity. The factory in the companion wires the
 * inflated content, the animation callback and the bar together. It then picks the display
 * duration from the close-button flag. The listeners elsewhere call dismissAfter to run an
 * optional action and then hide the bar.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat as ContextResources
import androidx.core.view.GravityCompat

import com.bp.mobile.bpme.uk.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import com.google.android.material.snackbar.Snackbar

class FeedbackSnackbar private constructor(
    parent: ViewGroup,
    content: View,
    callback: ContentCallback
) : BaseTransientBottomBar<FeedbackSnackbar>(
    parent,
    content,
    callback
) {

    /**
     * Plays the slide animation on the inflated content view and ignores the delay and duration
     * passed by the bar, so timing comes only from the animation resources.
     */
    private class ContentCallback constructor(
        private val target: View,
        private val context: Context
    ) : ContentViewCallback {

        override fun animateContentIn(delay: Int, duration: Int) {
            target.startAnimation(AnimationUtils.loadAnimation(context, R.anim.snackbar_slide_up))
        }

        override fun animateContentOut(delay: Int, duration: Int) {
            target.startAnimation(
                AnimationUtils.loadAnimation(context, R.anim.snackbar_slide_down)
            )
        }
    }

    companion object {

        fun make(
            view: ViewGroup,
            duration: Int = 0,
            showCloseButton: Boolean = true
        ): FeedbackSnackbar {
            // Inflated without attaching, since BaseTransientBottomBar adds the content to its own
            // container.
            val content = LayoutInflater.from(view.context)
                .inflate(
                    R.layout.view_snackbar,
                    view,
                    false
                ) as View

            val callback =
                ContentCallback(
                    content,
                    view.context
                )

            val snackbar =
                FeedbackSnackbar(
                    view,
                    content,
                    callback
                )

            // The cast requires the bar's view to sit in a FrameLayout parent; any other layout
            // type throws ClassCastException here.
            val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
            params.gravity = GravityCompat.START

            snackbar.view.background =
                ContextResources.getDrawable(
                    snackbar.view.context,
                    R.drawable.custom_snackbar
                )
            snackbar.view.layoutParams = params
            snackbar.view.setPaddingRelative(0, 0, 0, 0)

            // Without a close button the bar is made indefinite and the button is hidden, so the
            // caller must dismiss it; otherwise the given duration applies, where the default 0 is
            // Snackbar.LENGTH_LONG.
            if (!showCloseButton) {
                snackbar.duration =
                    Snackbar.LENGTH_INDEFINITE
                val closeButton = snackbar.view.findViewById(R.id.close_image) as ImageView?
                closeButton?.visibility = View.GONE
            } else {
                snackbar.duration = duration
            }

            return snackbar
        }

        /**
         * The action runs first, so if it throws, the bar is not dismissed.
         */
        @JvmStatic
        fun dismissAfter(action: (() -> Unit)?, snackbar: FeedbackSnackbar) {
            action?.invoke()
            snackbar.dismiss()
        }
    }
}
