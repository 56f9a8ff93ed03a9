package o

import android.os.Bundle

/**
 * Reports event 2 as a success and events 3 and 4 as a failure for the current key.
 */
internal class FragmentNavigatorResultCallback(
    private val fragmentNavigator: FragmentNavigator
) : ResultCallback() {
    override fun onResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            // When there is no current key, nothing is reported.
            2 -> NavigationTracker.currentKey()?.let {
                NavigationReporter.report(it, true, fragmentNavigator)
            }
            3,
            4 -> NavigationTracker.currentKey()?.let {
                NavigationReporter.report(it, false, fragmentNavigator)
            }
        }
        // The base handler runs for every result code, including codes ignored above.
        super.onResult(resultCode, resultData)
    }
}
