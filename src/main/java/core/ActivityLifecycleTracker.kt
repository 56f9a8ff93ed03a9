package core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * Keeps the activities that are alive, in the order they were created, so the app can tell which
 * screen is in front (for example a deep link arriving while the splash screen still runs).
 */
object ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<WeakReference<Activity>>()

    /** The newest activity that is still alive, or null when none is. */
    @JvmStatic
    val currentActivity: Activity?
        get() = currentActivityExcept(null)

    /** The newest live activity that is not an instance of excluded. */
    @JvmStatic
    @Synchronized
    fun currentActivityExcept(excluded: Class<*>?): Activity? {
        for (index in activities.indices.reversed()) {
            val activity = activities[index].get() ?: continue
            if (activity.isFinishing || (excluded != null && excluded.isInstance(activity))) {
                continue
            }
            return activity
        }
        return null
    }

    @Synchronized
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }

    @Synchronized
    override fun onActivityResumed(activity: Activity) {
        // The resumed activity becomes the newest one.
        activities.removeAll { it.get() == null || it.get() === activity }
        activities.add(WeakReference(activity))
    }

    @Synchronized
    override fun onActivityDestroyed(activity: Activity) {
        activities.removeAll { it.get() == null || it.get() === activity }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
