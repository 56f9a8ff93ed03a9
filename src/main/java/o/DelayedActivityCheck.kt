/*
 * Polls until the network is available, then runs NameHintRunnable on the activity's UI thread.
 * Each run first requires an active fragment with a context, and the polling stops as soon as
 * either is missing.
 */
package o

import android.app.Activity

class DelayedActivityCheck internal constructor(private val fragment: BaseHomeFragment) : Runnable {

    override fun run() {

        if (BaseHomeFragment.isFragmentActive(fragment) && fragment.context != null) {

            if (util.NetworkUtils.isNetworkAvailable(fragment.context)) {

                val activity: Activity? = fragment.activity

                // If the activity has gone, the loop ends without the hint being run.
                if (activity != null) {

                    activity.runOnUiThread(NameHintRunnable(fragment))
                }
            }
            else {
                // While offline, this same runnable is posted again on the fragment's handler and
                // retries every 500 ms.
                BaseHomeFragment.handler(fragment).postDelayed(this, 500L)
            }
        }
    }
}
