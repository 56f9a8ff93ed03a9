/*
 * A profile row that inflates its layout, unattached, at construction and switches between a
 * shimmer loading view and a placeholder view. shimmer and placeholderView start null and must be
 * set before showShimmer, hideShimmer or configureShimmer, each of which dereferences them with
 * !!. ProfileItemAdapter uses id for identity and order for sorting.
 */
package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout

open class ProfileItem(
    context: Context?,
    layoutRes: Int,
    val id: Int,
    var order: Int
    ) {

    val view: View? = LayoutInflater.from(context).inflate(layoutRes, null)
    var shimmer: ShimmerFrameLayout? = null
    var placeholderView: View? = null

    fun showShimmer() {
        shimmer!!.visibility = View.VISIBLE
        placeholderView!!.visibility = View.INVISIBLE

        // The animationStarted flag keeps repeated calls from restarting the animator.
        if (!shimmer!!.animationStarted) {
            shimmer!!.getShimmerAnimator().start()
            shimmer!!.animationStarted = true
        }
    }


    fun hideShimmer() {
        shimmer!!.visibility = View.INVISIBLE
        placeholderView!!.visibility = View.VISIBLE

        shimmer!!.stopShimmer()
    }

    internal fun configureShimmer() {
        shimmer!!.baseAlpha = 0.0f
        shimmer!!.duration = 1000
        shimmer!!.angle=ShimmerFrameLayout.Angle.CW_0
        shimmer!!.tilt=3.0f
    }

    companion object
}
