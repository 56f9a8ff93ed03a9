package o

import androidx.fragment.app.FragmentActivity

/**
 * Adds no behaviour; passes its collaborators straight to ConditionalTest's constructor.
 */
class LoginTask(
        private val activity: FragmentActivity?,
        private val state: DefaultTargetingState,
        versionSource: VersionSourceImpl,
        private val schedulerProvider: SchedulerProvider) :
        ConditionalTest(
                activity,
                state,
                versionSource,
                schedulerProvider)
