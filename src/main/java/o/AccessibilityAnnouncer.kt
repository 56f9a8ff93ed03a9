/*
 * Announces a piece of text to accessibility services by building a TYPE_ANNOUNCEMENT event and
 * sending it, if the AccessibilityManager is enabled. Running it as a Runnable lets callers post
 * it with a delay; announce runs it at once.
 */
package o

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityAnnouncer(
    private val context: Context,
    private val errorText: CharSequence
) : Runnable {

    override fun run() {
        val message = errorText.toString()
        val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // When no accessibility service is enabled, nothing is built or sent.
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            // The event is tagged with the AccessibilityHelper object's class name, not this
            // class's name.
            event.className = AccessibilityHelper.javaClass.name
            event.packageName = context.packageName
            event.text.add(message)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    companion object {
        // Announces the text at once (the callers announce a tap's result).
        @JvmStatic
        fun announce(text: CharSequence, context: Context) = AccessibilityAnnouncer(context, text).run()
    }
}
