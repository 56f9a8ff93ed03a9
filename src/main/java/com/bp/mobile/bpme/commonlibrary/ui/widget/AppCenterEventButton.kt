/*
 * Button that reports its buttonName to EventTracker on each click and then runs the listener the
 * caller gave. The name comes from the buttonName XML attribute or from code.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.bp.mobile.bpme.uk.R
import shared.EventTracker

open class AppCenterEventButton : AppCompatButton {

    var buttonName: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(context, attributeSet, defStyle)

    /**
     * Only this constructor reads the buttonName attribute; the others leave the name null until
     * it is assigned.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.AppCenterEventButton, 0, 0)
        buttonName = typedArray.getString(R.styleable.AppCenterEventButton_buttonName)
        typedArray.recycle()
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        // Even a null listener installs this wrapper, so clicks are still tracked.
        super.setOnClickListener {
            buttonName?.let {
                EventTracker.track(it, context)
            }
            listener?.onClick(this)
        }
    }
}
