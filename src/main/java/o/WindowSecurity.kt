/*
 * Decides whether a view's window is marked secure by checking the flags on its root view's layout
 * params. It also defines a string composition local whose default comes from the test tag
 * provider.
 */
package o

import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy

private val noOpListener: SnapshotMutationPolicy<String> = structuralEqualityPolicy()
private val testTag: () -> String = DefaultTestTagProvider

// Local value whose default is supplied by the test tag provider.
private val view: ProvidableCompositionLocal<String> = compositionLocalOf(noOpListener, testTag)
/**
 * Returns false when the root view's params are null or are not WindowManager.LayoutParams,
 * because the safe cast then yields null.
 */
fun isSecureWindow(view: View): Boolean {
    val layoutParams = view.rootView.layoutParams
    val layoutParams2 = layoutParams as? WindowManager.LayoutParams
    // 8192 is WindowManager.LayoutParams.FLAG_SECURE
    return (layoutParams2 != null && (layoutParams2.flags and 8192) != 0)
}
