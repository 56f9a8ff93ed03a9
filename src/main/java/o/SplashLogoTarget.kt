package o

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bp.mobile.bpme.uk.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Receives the splash logo for the splash fragment and shows it in the fragment's logo view (my choice of view). */
class SplashLogoTarget(private val fragment: SplashBaseFragment) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        fragment.view?.findViewById<ImageView>(R.id.splash_logo)?.setImageDrawable(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
