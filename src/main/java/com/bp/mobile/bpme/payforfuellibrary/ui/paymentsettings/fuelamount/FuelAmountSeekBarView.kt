/*
 * Lets the user pick a fuel amount between minValue and maxValue by dragging a seek bar whose
 * progress runs from 0 to 1000. amountFor turns progress into an amount, and syncProgress turns
 * the amount back into progress. The label follows every progress change, but the stored amount
 * and the listener change only when a drag ends. Each property setter moves the thumb again at
 * once.
 */
package com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings.fuelamount

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.bp.mobile.bpme.uk.R
import common.AmountChangeListener
import o.AmountDefaults
import common.AmountRounding
import o.SeekBarTouchListener
import kotlin.math.round

class FuelAmountSeekBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Only setCustomObjectListener sets this. Reading it before then throws, so a drag that ends
     * with no listener set crashes.
     */
    private lateinit var amountListener: AmountChangeListener

    var minValue: Int = 5
        set(value) {
            field = value
            findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).max = MAX_PROGRESS
            syncProgress()
        }

    var maxValue: Int = AmountDefaults.ratingCount
        set(value) {
            field = value
            findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).max = MAX_PROGRESS
            syncProgress()
        }

    var step: Int = 5
        set(value) {
            field = value
            findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).max = MAX_PROGRESS
            syncProgress()
        }

    var currentValue: Int = 50
        set(value) {
            // The amount is snapped to step before the thumb moves, so the thumb shows the snapped
            // value and not the raw one.
            field = AmountRounding.snapToStep(value, step)
            findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).max = MAX_PROGRESS
            syncProgress()
        }

    private val seekBarListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar, progress: Int, fromUser: Boolean,
            ) {
                // This also runs when progress is set in code, so syncProgress refreshes the label
                // too; fromUser is ignored.
                showSelectedAmount(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // The amount comes from where the thumb stopped and passes through the snapping
                // setter before it is reported.
                currentValue = amountFor(seekBar.progress)
                amountListener.onAmountChanged(currentValue)
                syncProgress()
            }
        }

    init {
        // Inflation must come first, because the seek bar and label that every findViewById below
        // looks up live in the inflated layout.
        inflate(context, 2131558621, this)

        findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).setOnSeekBarChangeListener(seekBarListener)

        findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).max = MAX_PROGRESS

        syncProgress()
    }

    fun setCustomObjectListener(listener: AmountChangeListener) {
        amountListener = listener
    }

    fun setSeekBarEnabled(enabled: Boolean) {
        findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).setOnTouchListener(
            SeekBarTouchListener(enabled)
        )
    }

    // Maps seek bar progress onto [minValue, maxValue], rounded to the step.
    private fun amountFor(progress: Int): Int {
        // For example, minValue 5, maxValue 100 and progress 500 give 5 + 95 × 0.5 = 52.5 before
        // roundToStep.
        val raw = minValue + (maxValue - minValue) * (progress / MAX_PROGRESS.toFloat())
        return AmountRounding.roundToStep(raw, step)
    }

    private fun syncProgress() {
        val range = maxValue - minValue
        val progressFraction = if (range == 0) {
            currentValue.toFloat()
        } else {
            (currentValue - minValue) / range.toFloat()
        }
        // For example, currentValue 50, minValue 5 and maxValue 100 give 45 / 95 ≈ 0.474, and
        // times 1000 that rounds to progress 474.
        val progress = round(progressFraction * MAX_PROGRESS).toInt()
        findViewById<AppCompatSeekBar>(R.id.seek_bar_fixed_amount).progress = progress
    }

    private fun showSelectedAmount(progress: Int) {
        findViewById<AppCompatTextView>(R.id.text_view_selected_amount).text =
            context.getString(2131886865, amountFor(progress))
    }

    companion object {
        private const val MAX_PROGRESS = 1000

        /** SeekBarTouchListener's answer: touches are consumed (blocked) while the seek bar is disabled. */
        @JvmStatic
        fun handleTouch(enabled: Boolean): Boolean = !enabled
    }
}
