/*
 * A ConstraintLayout that inflates its title-and-subtitle layout into itself when it is built, so
 * callers fill both text views later through setAttributes.
 */
package com.bp.mobile.bpme.commonlibrary.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.appsflyer.R

class TitleSubtitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // Layout resource holding the title and subtitle text views
        LayoutInflater.from(context).inflate(2131558798, this, true)
    }

    /**
     * Both arguments default to null, so leaving one out sets that text view's text to null. The
     * lookups expect the layout inflated in init to hold views with both ids.
     */
    fun setAttributes(
        title: String? = null,
        subtitle: String? = null
    ) {
        findViewById<TextView>(R.id.title).text = title
        findViewById<TextView>(com.bp.mobile.bpme.uk.R.id.subtitle).text = subtitle
    }
}
