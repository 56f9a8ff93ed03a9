/*
 * Routes a click on one star image to RatingBarView.handleStarClick, along with that star's value
 * and the owning bar.
 */
package o

import android.view.View
import android.widget.ImageView
import com.bp.mobile.bpme.commonlibrary.ui.widget.RatingBarView
import shared.Rating as RatingStar

 class RatingClickListener(
        private val star: RatingStar,
        private val imageView: ImageView,
        private val ratingBar: RatingBarView
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // All three values are fixed at construction, so each star needs its own listener.
        RatingBarView.handleStarClick(star, imageView, ratingBar)
    }
}
