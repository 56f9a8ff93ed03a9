package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter
import com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget.SplashSheetAnimation
import com.bp.mobile.bpme.commonlibrary.ui.splashscreen.widget.SplashSwooshAnimation
import com.bp.mobile.bpme.uk.R
import com.bumptech.glide.Glide
import java.util.Objects

class DefaultTargetingState : SplashBaseFragment() {

    /**
     * Resets the shared splash state to 0 every time an instance is created.
     */
    init {
        SplashBaseFragment.splashState = 0
    }

    override fun getPresenter(): BasePresenter {
        val fragmentActivity = activity
        val repository = SplashRepository()
        val services = AppServices.getInstance()
        return SplashPresenter(fragmentActivity, this, repository, services)
    }

    override fun initViews() {
        val imageView = view?.findViewById<ImageView>(R.id.background)
        if (imageView != null) {
            val request = Glide.with(requireContext())
                .requestAs(Drawable::class.java)
                .loadResource(R.drawable.splash)
            // Loading into a view must happen on the main thread with a non-null view, so both are
            // checked before options are built.
            ThreadUtil.assertMainThread()
            Objects.requireNonNull(imageView, "Argument must not be null")
            // Picks a transformation matching the view's scale type
            val options = if (!RequestOptionsBase.isSet(request.optionFlags, 2048) &&
                request.transformationAllowed && imageView.scaleType != null
            ) {
                when (imageView.scaleType) {
                    ImageView.ScaleType.CENTER_CROP -> {
                        request.cloneOptions().withTransformation(ScalingMode.CENTER_OUTSIDE, CenterCropTransform())
                    }
                    ImageView.ScaleType.CENTER_INSIDE -> {
                        val transformed = request.cloneOptions()
                            .withTransformation(ScalingMode.CENTER_INSIDE, CenterInsideTransform())
                        transformed.scaleOnlyOrNoTransform = true
                        transformed
                    }
                    ImageView.ScaleType.FIT_CENTER,
                    ImageView.ScaleType.FIT_START,
                    ImageView.ScaleType.FIT_END -> {
                        val transformed = request.cloneOptions()
                            .withTransformation(ScalingMode.FIT_CENTER, FitCenterTransform())
                        transformed.scaleOnlyOrNoTransform = true
                        transformed
                    }
                    // FIT_XY uses center-inside here, not a stretching transform.
                    ImageView.ScaleType.FIT_XY -> {
                        val transformed = request.cloneOptions()
                            .withTransformation(ScalingMode.CENTER_INSIDE, CenterInsideTransform())
                        transformed.scaleOnlyOrNoTransform = true
                        transformed
                    }
                    else -> request
                }
            } else {
                request
            }
            val requestContext = request.requestContext
            val transcodeClass = request.transcodeClass
            val targetFactory = requestContext.targetFactory
            // The target follows the transcode class. Bitmap gets a bitmap target and any Drawable
            // subtype gets a drawable target. Any other class throws IllegalArgumentException.
            val target = if (Bitmap::class.java == transcodeClass) {
                BitmapViewTarget(imageView)
            } else {
                if (!Drawable::class.java.isAssignableFrom(transcodeClass)) {
                    val builder = StringBuilder().append("Unhandled class: ").append(transcodeClass)
                        .append(", try .as*(Class).transcode(ResourceTranscoder)")
                    throw IllegalArgumentException(builder.toString())
                }
                DrawableViewTarget(imageView)
            }
            request.intoTarget(target, null, options, MainExecutors.mainThread())
        }
        // These lookups give null if the view is gone, so both animations may be null.
        splashSheetAnimation = view?.findViewById<SplashSheetAnimation>(R.id.splash_sheet_animation)
        splashSwooshAnimation = view?.findViewById<SplashSwooshAnimation>(R.id.splash_swoosh_animation)
        val logoRequest = Glide.with(requireContext())
            .drawableRequest()
            .loadResource(R.drawable.fx_logo)
        // The logo request serves as its own options. Its target receives this fragment, not an
        // image view.
        logoRequest.intoTarget(SplashLogoTarget(this), null, logoRequest, MainExecutors.mainThread())
    }
}
