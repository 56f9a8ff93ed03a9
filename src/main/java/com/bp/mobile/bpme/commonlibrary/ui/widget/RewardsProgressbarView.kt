/*
 * Compound view showing a progress bar with left and right labels and a progress indicator. Each
 * constructor goes through applyAttributes, which inflates rewards_progress_bar_view, reads the
 * RewardsProgressbarView XML attributes into the label fields and writes them to the left_text and
 * right_text views. progressPercentage then drives the bar and the indicator.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bp.mobile.bpme.uk.R

class RewardsProgressbarView : ConstraintLayout {

    var progressPercentage: Int = 0
        set(value) {
            field = value
            // The indicator is visible only at exactly 0; any other value, negative ones included,
            // hides it. Both branches pass the value to the bar, so 40 sets progress 40 and hides
            // the indicator.
            if (value == 0) {
                findViewById<View>(R.id.progress_indicator).visibility = View.VISIBLE
                findViewById<ProgressBar>(R.id.progressbar_view).progress = progressPercentage
            } else {
                findViewById<View>(R.id.progress_indicator).visibility = View.GONE
                findViewById<ProgressBar>(R.id.progressbar_view).progress = progressPercentage
            }
        }

    @get:JvmName("getLeftText")
    @set:JvmName("setLeftText")
    var leftText: String = ""

    @get:JvmName("getLeftColor")
    @set:JvmName("setLeftColor")
    @ColorInt
    var leftColor: Int = Color.BLACK

    @get:JvmName("getRightText")
    @set:JvmName("setRightText")
    var rightText: String = ""

    @get:JvmName("getRightColor")
    @set:JvmName("setRightColor")
    @ColorInt
    var rightColor: Int = Color.BLACK

    @StyleRes
    private var leftTextAppearance: Int = 0

    @StyleRes
    private var rightTextAppearance: Int = 0

    private fun applyAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        View.inflate(context, R.layout.rewards_progress_bar_view, this)
        // defStyleAttr lets a theme attribute supply defaults; the TypedArray is recycled only
        // after all views have been set.
        val t = context.obtainStyledAttributes(
            attrs, R.styleable.RewardsProgressbarView, defStyleAttr, 0)
        // getString runs only when the attribute exists, so a missing attribute gives an empty
        // string instead of null.
        leftText = if (t.hasValue(R.styleable.RewardsProgressbarView_leftText)) {
            t.getString(R.styleable.RewardsProgressbarView_leftText)!!
        } else {
            ""
        }
        rightText = if (t.hasValue(R.styleable.RewardsProgressbarView_rightText)) {
            t.getString(R.styleable.RewardsProgressbarView_rightText)!!
        } else {
            ""
        }
        // Both label colors come from the single color attribute, and are black when it is absent.
        leftColor = t.getColor(R.styleable.RewardsProgressbarView_color, Color.BLACK)
        rightColor = t.getColor(R.styleable.RewardsProgressbarView_color, Color.BLACK)
        // Both text appearances fall back to Body_Medium_Primary when the attribute is not given.
        rightTextAppearance = t.getResourceId(
            R.styleable.RewardsProgressbarView_rightTextAppearance, R.style.Body_Medium_Primary)
        leftTextAppearance = t.getResourceId(
            R.styleable.RewardsProgressbarView_leftTextAppearance, R.style.Body_Medium_Primary)
        findViewById<TextView>(R.id.left_text).text = leftText
        findViewById<TextView>(R.id.left_text).setTextColor(leftColor)
        findViewById<TextView>(R.id.right_text).setTextAppearance(rightTextAppearance)
        findViewById<TextView>(R.id.right_text).text = rightText
        findViewById<TextView>(R.id.right_text).setTextColor(rightColor)
        findViewById<TextView>(R.id.left_text).setTextAppearance(leftTextAppearance)
        t.recycle()
    }

    /**
     * With no AttributeSet, every attribute takes its default: empty labels, black colors and
     * Body_Medium_Primary.
     */
    constructor(context: Context) : super(context) {
        applyAttributes(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr) {

        applyAttributes(attrs, defStyleAttr)
    }

    companion object
}
