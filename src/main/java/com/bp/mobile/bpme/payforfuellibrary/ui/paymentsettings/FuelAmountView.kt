/*
 * Shows a tappable fuel amount row made from an inflated layout with a label, a value text, an
 * image and an info text. Setting fuelAmountType rewrites the value and info texts, and setting
 * fuelSelectionConstraint passes this view to the constraint's applyTo. A tap on the label, value
 * or image sends the current type and constraint to displayFuelSelectionScreen. Every child lookup
 * goes through cachedView, which keeps each view it finds in viewCache.
 */
package com.bp.mobile.bpme.payforfuellibrary.ui.paymentsettings

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.bp.mobile.bpme.uk.R

import o.AmountDefaults
import common.FullTank
import common.FuelAmountType
import common.FuelSelectionConstraint
import common.NoConstraint
import common.PresetAmount

class FuelAmountView : LinearLayout, View.OnClickListener {

    /**
     * Maps a view id to the child found for it; cachedView fills it on first use and nothing
     * clears it.
     */
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Gets the current type and constraint on each tap; while it is null, taps do nothing.
     */
    var displayFuelSelectionScreen: ((FuelAmountType, FuelSelectionConstraint) -> Unit)? = null

    var fuelAmountType: FuelAmountType = FullTank()
        set(value) {
            field = value
            // Runs on every assignment, even of an equal value, and overwrites any text given to
            // setInfoText, so call that afterwards.
            updateTexts(value)
        }

    /**
     * The NoConstraint default is set without running the setter, so applyTo is only called on
     * later assignments.
     */
    var fuelSelectionConstraint: FuelSelectionConstraint = NoConstraint
        set(value) {
            field = value
            value.applyTo(this)
        }

    constructor(context: Context) : super(context) {
        // Inflation must come first because the children looked up below exist only after it.
        inflate(context, R.layout.view_fuel_amount, this)
        (cachedView(R.id.fuel_amount_text_view) as AppCompatTextView).setOnClickListener(this)
        (cachedView(R.id.fuel_amount_value_text_view) as AppCompatTextView).setOnClickListener(this)
        (cachedView(R.id.fuel_amount_image_view) as AppCompatImageView).setOnClickListener(this)
        // Needed because the FullTank initial value does not go through the setter.
        updateTexts(fuelAmountType)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_fuel_amount, this)
        (cachedView(R.id.fuel_amount_text_view) as AppCompatTextView).setOnClickListener(this)
        (cachedView(R.id.fuel_amount_value_text_view) as AppCompatTextView).setOnClickListener(this)
        (cachedView(R.id.fuel_amount_image_view) as AppCompatImageView).setOnClickListener(this)
        updateTexts(fuelAmountType)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_fuel_amount, this)
        (cachedView(R.id.fuel_amount_text_view) as AppCompatTextView).setOnClickListener(this)
        (cachedView(R.id.fuel_amount_value_text_view) as AppCompatTextView).setOnClickListener(this)
        (cachedView(R.id.fuel_amount_image_view) as AppCompatImageView).setOnClickListener(this)
        updateTexts(fuelAmountType)
    }

    private fun updateTexts(type: FuelAmountType) {
        val amountTextView = cachedView(R.id.fuel_amount_value_text_view) as AppCompatTextView
        val infoTextView = cachedView(R.id.fuel_amount_info_text_view) as AppCompatTextView

        // A type other than FullTank or PresetAmount leaves both texts as they were.
        when (type) {
            is FullTank -> {
                amountTextView.text = "Full tank"
                infoTextView.text = context.getString(
                    R.string.paygo_selectFuel_fullTank_info,
                    AmountDefaults.formattedWriteText()
                )
            }
            is PresetAmount -> {
                // The preset amount is the format argument of the hint string.
                amountTextView.text = context.getString(R.string.paygo_selectFuel_peoghHint, type.amount)
                infoTextView.text = "Your payment method will be preauthorised for the fuel amount selected."
            }
        }
    }

    fun setInfoText(text: CharSequence) {
        val infoTextView = cachedView(R.id.fuel_amount_info_text_view) as AppCompatTextView
        infoTextView.text = text
    }

    override fun onClick(view: View) {
        if (view.id == R.id.fuel_amount_text_view ||
            view.id == R.id.fuel_amount_value_text_view ||
            view.id == R.id.fuel_amount_image_view) {
            // Sends the values current at tap time, not those from when the listener was set.
            displayFuelSelectionScreen?.invoke(fuelAmountType, fuelSelectionConstraint)
        }
    }

    override fun setEnabled(enabled: Boolean) {
        (cachedView(R.id.fuel_amount_text_view) as AppCompatTextView).isEnabled = enabled
        (cachedView(R.id.fuel_amount_value_text_view) as AppCompatTextView).isEnabled = enabled
        (cachedView(R.id.fuel_amount_image_view) as AppCompatImageView).isEnabled = enabled
    }

    private fun cachedView(id: Int): View? =
        this.viewCache[id] ?: this.findViewById<View>(id)?.also { view ->
            this.viewCache[id] = view
        }
}
