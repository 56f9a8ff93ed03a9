/*
 * Material button that reports its buttonName to EventTracker on each click, then passes the click
 * on to the caller's listener. The name comes from the shared AppCenterEventButton XML attributes
 * or from setButtonName.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.bp.mobile.bpme.uk.R
import com.google.android.material.button.MaterialButton
import shared.EventTracker

open class AppCenterEventMaterialButton : MaterialButton {

    private var buttonName: String? = null

    /**
     * The name field is private, so this explicit setter, named setButtonName for Java callers, is
     * the only way to change it after inflation.
     */
    @JvmName("setButtonName")
    fun setButtonName(name: String?) {
        buttonName = name
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.AppCenterEventButton, 0, 0)
        buttonName = typedArray.getString(R.styleable.AppCenterEventButton_buttonName)
        typedArray.recycle()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener {
            buttonName?.let {
                EventTracker.track(it, context)
            }
            listener?.onClick(this)
        }
    }
}
