package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout

/**
 * Puts a loaded bitmap into a tile's ImageView and shows or hides that tile's shimmer to match.
 */
class HomeTileImageTarget internal constructor(
    private val imageView: ImageView,
    private val data: HomeTileAdapter,
    private val shimmer: ShimmerFrameLayout,
) : AFb1aSDK<Bitmap>() {
    /**
     * The bitmap is set before the shimmer is hidden, so the tile is never left blank.
     */
    override fun IconCompatParcelizer(resource: Bitmap) {
        imageView.setImageBitmap(resource)
        HomeTileAdapter.hideShimmer(shimmer)
    }

    override fun IconCompatParcelizer(drawable: Drawable?) {
        super.IconCompatParcelizer(drawable)
        HomeTileAdapter.showShimmer(shimmer)
    }

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(drawable: Drawable?) {
    }

    override fun write(drawable: Drawable?) {
        super.write(drawable)
        HomeTileAdapter.hideShimmer(shimmer)
    }
}
