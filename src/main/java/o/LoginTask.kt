package o

import androidx.fragment.app.FragmentActivity

/**
 * Adds no behaviour; passes its collaborators straight to ConditionalTest's constructor.
 * The view and version source take ConditionalTest's types (were DefaultTargetingState and VersionSourceImpl, which fit neither).
 */
class LoginTask(
        private val activity: FragmentActivity?,
        private val state: DowntimeView,
        versionSource: AppInfo,
        private val schedulerProvider: SchedulerProvider) :
        ConditionalTest(
                activity,
                state,
                versionSource,
                schedulerProvider)
