/*
 * Row of tappable rating icons, one per Rating value, with at most one selected. Each constructor
 * inflates rating_bar_view, then adds an ImageView for each Rating to rating_bar_container, tagged
 * with the value's name. handleStarClick records an event for the tapped rating and passes it to
 * selectedRating, which toggles the selection and marks the icon whose tag matches.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R
import o.RatingClickListener
import shared.EventTracker
import shared.Rating

class RatingBarView : ConstraintLayout {

    private val ratingViews = mutableListOf<ImageView>()
    var selectedRating: Rating? = null
        set(value) {
            // Choosing the current rating again clears it: POSITIVE then POSITIVE leaves null,
            // while POSITIVE then NEUTRAL leaves NEUTRAL.
            field = if (value == field) {
                null
            } else {
                value
            }
            // An icon is selected only when its tag equals the new rating's name, so a null rating
            // deselects every icon.
            ratingViews.forEach { it.isSelected = it.tag == field?.name }
        }

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.rating_bar_view, this)
        createRatingViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        View.inflate(context, R.layout.rating_bar_view, this)
        createRatingViews()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.rating_bar_view, this)
        createRatingViews()
    }

    companion object {
        /**
         * Static for Java callers. It records the event before changing the selection, so tapping
         * the selected icon again still sends its event even though the selection is cleared.
         */
        @JvmStatic
        fun handleStarClick(serializer: Rating, view: ImageView, bar: RatingBarView) {
            val context = view.context
            when (serializer) {
                Rating.POSITIVE -> EventTracker.track("positive_rating_button", context)
                Rating.NEUTRAL -> EventTracker.track("neutral_rating_button", context)
                Rating.NEGATIVE -> EventTracker.track("negative_rating_button", context)
            }
            bar.selectedRating = serializer
        }
    }

    private fun createRatingViews() {
        Rating.values().forEach { serializer ->
            val view = ImageView(context).apply {
                setImageResource(serializer.iconRes)
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    1f
                )
                context.resources.getDimensionPixelSize(R.dimen.default_margin)
                    .let { setPadding(it, it, it, it) }

                tag = serializer.name
                setOnClickListener(RatingClickListener(serializer, this, this@RatingBarView))
            }
            ratingViews.add(view)
            findViewById<LinearLayout>(R.id.rating_bar_container).addView(view)
        }
    }
}
