package common

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets touches through to the seek bar only while it is enabled; otherwise they are consumed.
 */
class SeekBarTouchLock(private val enabled: Boolean) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean = !enabled
}
