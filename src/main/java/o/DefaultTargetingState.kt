package o
import o.ConfigurationReader as AppServices

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget.SplashSheetAnimation
import com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget.SplashSwooshAnimation
import com.bp.mobile.bpme.uk.R
import com.bumptech.glide.Glide

class DefaultTargetingState : SplashBaseFragment() {

    /**
     * Resets the shared splash state to 0 every time an instance is created.
     */
    init {
        SplashBaseFragment.splashState = 0
    }

    override fun getPresenter(): SplashPresenter {
        val fragmentActivity = activity
        val repository = SplashRepository()
        val services = AppServices.instance ?: AppServices().also { AppServices.instance = it }
        return SplashPresenter(fragmentActivity, this, repository, services)
    }

    override fun initViews() {
        val imageView = view?.findViewById<ImageView>(R.id.background)
        if (imageView != null) {
            // Glide's into(ImageView) picks the transformation from the view's scale type and the
            // view target from the transcode class, as the decompiled lines here spelled out.
            Glide.with(requireContext())
                .`as`(Drawable::class.java)
                .load(R.drawable.splash)
                .into(imageView)
        }
        // These lookups give null if the view is gone, so both animations may be null.
        splashSheet = view?.findViewById<SplashSheetAnimation>(R.id.splash_sheet_animation)
        splashSwoosh = view?.findViewById<SplashSwooshAnimation>(R.id.splash_swoosh_animation)
        val logoRequest = Glide.with(requireContext())
            .asDrawable()
            .load(R.drawable.fx_logo)
        // Its target receives this fragment, not an image view.
        logoRequest.into(SplashLogoTarget(this))
    }
}
