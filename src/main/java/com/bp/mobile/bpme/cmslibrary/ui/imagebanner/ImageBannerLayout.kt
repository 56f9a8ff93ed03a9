/*
 * A custom banner view that shows an image with a shimmer placeholder while the image loads. The
 * constructor inflates the layout, starts the shimmer, and reads two XML attributes: a string used
 * as the banner key and an optional fallback drawable. observe() connects three streams to the
 * view model. Each image URL is loaded as a bitmap through Glide into a BitmapTarget, background
 * colours are passed to onTextColorChange, and loadBanner(label) runs on the io scheduler with its
 * result handled on the ui scheduler. Every call to observe adds another set of observers and
 * starts a new banner load.
 */
package com.bp.mobile.bpme.cmslibrary.ui.imagebanner

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.appsflyer.R
import com.bp.mobile.bpme.cmslibrary.ui.mvvm.MvvmCustomLayout
import com.bp.mobile.bpme.commonlibrary.utils.animation.ShimmerFrameLayout
import com.bumptech.glide.Glide
import core.BannerErrorConsumer
import core.CmsLibProductBannerImageBinding
import core.ImageBannerViewModel
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import common.ViewModelInjector
import androidx.viewbinding.ViewBindings as ViewLookup
import o.CompositeGeneratedAdaptersObserver
import io.reactivex.internal.operators.single.SingleSubscribeOn
import io.reactivex.internal.operators.single.SingleObserveOn
import io.reactivex.plugins.RxJavaPlugins
import java.util.Objects

class ImageBannerLayout(context: Context, attrs: AttributeSet) :
    MvvmCustomLayout<ImageBannerState, ImageBannerViewModel>(context, attrs) {

    /**
     * Holds the root, image and shimmer views. It is assigned in init, so every later use,
     * including BitmapTarget's, finds it set.
     */
    private lateinit var bindings: CmsLibProductBannerImageBinding

    /**
     * The banner key passed to loadBanner in observe. It is the text of the textAttr string
     * resource, or of the rating-dialog string when that attribute is absent.
     */
    private lateinit var label: String
    /**
     * Fallback drawable resource from idAttr. -1 means the attribute was absent, and onLoadFailed
     * then uses Glide's error drawable instead.
     */
    private var resourceId: Int = -1

    /**
     * viewModel() and observe both read the same lazily resolved instance.
     */
    lateinit var viewModelLazy: Lazy<ImageBannerViewModel>

    init {
        val inflater = LayoutInflater.from(context)

        // attachToRoot is false, so the next line adds the inflated view as a child explicitly.
        val layout: View = inflater.inflate(com.bp.mobile.bpme.uk.R.layout.cms_lib_product_banner_image, this, false)
        addView(layout)
        val view = ViewLookup.findChildViewById<AppCompatImageView>(layout, R.id.image)
        val shimmerView = if (view != null) {
            ViewLookup.findChildViewById<ShimmerFrameLayout>(
                layout,
                com.bp.mobile.bpme.uk.R.id.shimmer
            )
        } else {
            null
        }
        // The constructor throws if either view is missing. The message names the image when both
        // are missing, because the shimmer is never looked up in that case.
        if (view == null || shimmerView == null) {
            val missingId = if (view == null) R.id.image else com.bp.mobile.bpme.uk.R.id.shimmer
            throw NullPointerException("Missing required view with ID: ".plus(layout.resources.getResourceName(missingId)))
        }
        bindings = CmsLibProductBannerImageBinding(layout as ConstraintLayout, view, shimmerView)
        viewModelLazy = ViewModelInjector.lazyViewModel(ImageBannerViewModel::class.java)

        bindings.shimmer.apply {
            setBaseAlpha(0f)
            setDuration(1000)
            setAngle(ShimmerFrameLayout.Angle.CW_0)
            setTilt(3f)
        }

        // The shimmer runs until the banner image is loaded or fails
        bindings.shimmer.apply {
            // The flag keeps the shimmer animator from being started a second time.
            if (!animationStarted) {
                getShimmerAnimator().start()
                animationStarted = true
            }
            setVisibility(View.VISIBLE)
        }

        // Both attributes are read before recycle; the typed array must not be used after that
        // call.
        val typedArray = context.obtainStyledAttributes(attrs, com.bp.mobile.bpme.uk.R.styleable.ImageBannerLayout, 0, 0)
        label = resources.getText(
            typedArray.getResourceId(
                com.bp.mobile.bpme.uk.R.styleable.ImageBannerLayout_textAttr,
                com.bp.mobile.bpme.uk.R.string.rate_app_interaction_rating_dialog
            )
        )
            .toString()
        resourceId = typedArray.getResourceId(com.bp.mobile.bpme.uk.R.styleable.ImageBannerLayout_idAttr, -1)
        typedArray.recycle()
    }

    override fun viewModel(): ImageBannerViewModel {
        return viewModelLazy.value
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        viewModelLazy.value.imageUrl.observe(lifecycleOwner) {
            // Each emitted URL starts a new bitmap request with its own target.
            val request = Glide.with(context).asBitmap()
                .load(it)
            request.into(BitmapTarget(this))
        }

        viewModelLazy.value.backgroundColor.observe(lifecycleOwner) {
            // If no callback is set, colour changes are dropped.
            onTextColorChange?.invoke(it)
        }

        val viewModel = viewModelLazy.value
        val key = label
        val disposables = viewModel.disposables
        val single = viewModel.repository.loadBanner(key)
        val ioScheduler = viewModel.schedulers.io()
        // A null scheduler throws a NullPointerException here, before anything is subscribed.
        Objects.requireNonNull(ioScheduler, "scheduler is null")
        val subscribedSingle = RxJavaPlugins.onAssembly(SingleSubscribeOn(single, ioScheduler))
        val mainScheduler = viewModel.schedulers.ui()
        Objects.requireNonNull(mainScheduler, "scheduler is null")
        // The subscription is added to the view model's disposables. A loaded banner goes to
        // onBannerLoaded, and any error goes to BannerErrorConsumer.
        disposables.add(
            RxJavaPlugins.onAssembly(SingleObserveOn(subscribedSingle, mainScheduler))
                .subscribe({ ImageBannerViewModel.onBannerLoaded(viewModel, it) }, BannerErrorConsumer(viewModel))
        )
    }

    /**
     * Glide target that hides the shimmer in both outcomes, then shows the loaded bitmap or a
     * fallback drawable.
     */
    private class BitmapTarget(private val layout: ImageBannerLayout) : CustomTarget<Bitmap>() {
        /**
         * The shown image is left as it is when Glide clears the load.
         */
        override fun onLoadCleared(drawable: Drawable?) = Unit

        override fun onLoadFailed(drawable: Drawable?) {
            super.onLoadFailed(drawable)
            layout.hideShimmer()
            // If resourceId is not -1, the resource drawable replaces Glide's error drawable,
            // which may be null.
            layout.bindings.image.setImageDrawable(
                if (layout.resourceId != -1) {
                    CompositeGeneratedAdaptersObserver.getDrawable(layout.context, layout.resourceId)
                } else {
                    drawable
                }
            )
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            layout.hideShimmer()
            layout.bindings.image.setImageBitmap(resource)
        }
    }

    /**
     * The shimmer is stopped before being hidden, so its animation does not keep running behind a
     * GONE view.
     */
    private fun hideShimmer() {
        bindings.shimmer.apply {
            stopShimmer()
            setVisibility(View.GONE)
        }
    }

    /**
     * Set by the host to receive each background colour string the view model emits.
     */
    var onTextColorChange: ((String) -> Unit)? = null
}
