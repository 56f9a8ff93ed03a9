/*
 * Makes the GiftingRadioButton children of a ConstraintLayout act as a single-choice group. A tap
 * clears every enabled checked button, checks the tapped one and reports its id to the listener.
 * Click handlers are attached in addView when an enabled button is added. setEnabled(id, enabled)
 * can later attach or remove the handler for one button. Children that are not GiftingRadioButton
 * are ignored throughout.
 */
package com.bp.mobile.bpme.sharepointslibrary.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.forEach

class GiftingRadioGroup : ConstraintLayout {

    private val viewsById: MutableMap<Int, View> = mutableMapOf()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The callback receives the group, not the tapped button, plus that button's id.
     */
    fun interface OnCheckedChangeListener {
        fun onChecked(view: View, id: Int)
    }

    private var listener: OnCheckedChangeListener? = null

    @JvmName("setOnCheckedChangeListener")
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        // Passing null stops notifications, but taps still change the checked states.
        this.listener = listener
    }

    /**
     * A button is hooked only if it is enabled at the moment it is added. One added disabled stays
     * inert until setEnabled(its id, true) gives it a handler.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is GiftingRadioButton && child.isEnabled) {
            child.setOnClickListener {
                handleClick(this, it)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * Disabled buttons are skipped, so a disabled button keeps its disabled look when another
     * button is tapped.
     */
    fun resetCheckedStates() {
        forEach {
            if (it is GiftingRadioButton) {
                if (it.isEnabled && it.isCheckedState) {
                    it.setNormalState()
                }
            }
        }
    }

    /**
     * For example, setEnabled(R.id.a, false) also sets the group's own enabled flag, shows the
     * first child with id a as disabled and removes its listener. Passing true returns that child
     * to the normal, unchecked state and attaches a handler that behaves like handleClick. An id
     * that matches no child changes no child.
     */
    fun setEnabled(id: Int, enabled: Boolean) {
        super.setEnabled(enabled)

        forEach {
            if (it is GiftingRadioButton) {
                if (it.getId() == id) {
                    if (enabled) {
                        it.setNormalState()

                        it.setOnClickListener {
                            resetCheckedStates()

                            val radioButton = it as GiftingRadioButton

                            radioButton.setCheckedState()

                            listener?.onChecked(this@GiftingRadioGroup, radioButton.getId())
                        }
                    } else {
                        it.setDisabledState()
                        it.setOnClickListener(null)
                    }
                    // forEach is inline, so this return leaves setEnabled itself, and later
                    // children with the same id are left unchanged.
                    return
                }
            }
        }
    }

    private fun handleClick(
        group: GiftingRadioGroup,
        view: View,
    ) {
        // Resetting first means at most one enabled button is checked after any tap.
        group.resetCheckedStates()

        // Handlers are attached only to GiftingRadioButton children, so every click routed here
        // carries one.
        val radioButton = view as GiftingRadioButton

        radioButton.setCheckedState()

        group.listener?.onChecked(group, radioButton.getId())
    }
}
