package core

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout

/**
 * The view binding of the CMS banner layout (layout/cms_lib_product_banner_image): its root and the
 * views ImageBannerLayout binds, found by ImageBannerLayout itself.
 */
class CmsLibProductBannerImageBinding(
    private val rootView: ConstraintLayout,
    @JvmField val image: AppCompatImageView,
    @JvmField val shimmer: ShimmerFrameLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
