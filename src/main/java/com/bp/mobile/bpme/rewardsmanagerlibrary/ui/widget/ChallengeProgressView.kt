/*
 * Shows a challenge's description, details and progress toward its first eligibility target, as a
 * circular gauge plus spent and target amounts. Every constructor inflates the same layout and
 * then calls bindChallenge with the challenge property. That property is still null at that point,
 * so the views start empty at zero progress. Child views are looked up once and kept in a
 * per-instance cache.
 */
package com.bp.mobile.bpme.rewardsmanagerlibrary.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.rewardsmanagerlibrary.model.challenge.Challenge
import com.bp.mobile.bpme.uk.R
import o.AmountRounder
import java.math.RoundingMode

class ChallengeProgressView : LinearLayout {

    constructor(context: Context) : super(context) {
        inflate(context, 2131558484, this)
        bindChallenge(challenge)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, 2131558484, this)
        bindChallenge(challenge)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, 2131558484, this)
        bindChallenge(challenge)
    }

    private val viewCache = mutableMapOf<Int, View?>()

    private fun getCachedView(id: Int): View? {
        // A view that is found is stored, but a null lookup is not cached, so a missing id is
        // searched for again on every call.
        return viewCache[id] ?: findViewById<View>(id)?.also { view -> viewCache[id] = view }
    }

    var challenge: Challenge? = null

    /**
     * Uses its parameter rather than the challenge property, which it leaves unchanged; amounts
     * are rounded half-down, then converted to whole numbers for the text.
     */
    fun bindChallenge(challenge: Challenge?) {
        (getCachedView(R.id.challenge_progress_title) as AppCompatTextView).text =
            challenge?.promoDesc

        (getCachedView(R.id.challenge_progress_subtitle) as AppCompatTextView).text =
            challenge?.promoDetails

        val spentValue = challenge?.eligibilityLimiters?.firstOrNull()?.eligibilityProgress ?: 0.0
        val targetValue = challenge?.eligibilityLimiters?.firstOrNull()?.eligibilityTarget ?: 0.0
        // A zero target gives 0 instead of dividing by zero; for example, spent 30 of a 120 target
        // gives 25.
        val percent = if (targetValue != 0.0) {
            (spentValue.toFloat() / targetValue.toFloat()) * 100
        } else {
            0f
        }

        (getCachedView(R.id.circular_progress_view) as CircularProgressView).setProgress(percent)

        (getCachedView(R.id.spent_amount_view) as AppCompatTextView).text =
            context.resources.getString(
                2131886445,
                AmountRounder.round(spentValue.toString(), RoundingMode.HALF_DOWN).toDouble().toInt().toString()
            )

        (getCachedView(R.id.target_amount_view) as AppCompatTextView).text =
            context.resources.getString(
                2131886448,
                AmountRounder.round(targetValue.toString(), RoundingMode.HALF_DOWN).toDouble().toInt().toString()
            )
    }
}
