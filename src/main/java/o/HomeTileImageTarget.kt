/*
 * Receives one tile's Glide bitmap request. It shows the shimmer when loading starts, sets the
 * bitmap and hides the shimmer when the bitmap arrives, and hides the shimmer if loading fails.
 */
package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout

class HomeTileImageTarget internal constructor(
    private val imageView: ImageView,
    private val data: HomeTileAdapter,
    private val shimmer: ShimmerFrameLayout,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        imageView.setImageBitmap(resource)
        HomeTileAdapter.hideShimmer(shimmer)
    }

    override fun onLoadStarted(drawable: Drawable?) {
        super.onLoadStarted(drawable)
        HomeTileAdapter.showShimmer(shimmer)
    }

    /**
     * The ImageView keeps its current bitmap when the request is cleared.
     */
    override fun onLoadCleared(drawable: Drawable?) {
    }

    override fun onLoadFailed(drawable: Drawable?) {
        super.onLoadFailed(drawable)
        HomeTileAdapter.hideShimmer(shimmer)
    }
}
