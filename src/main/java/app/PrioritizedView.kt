package app

import android.view.View
import com.bp.mobile.bpme.commonlibrary.enums.ViewPriority

/**
 * A generated view with the priority that places it among the other summary views (lower first).
 */
data class PrioritizedView(val priority: ViewPriority, val view: View)
