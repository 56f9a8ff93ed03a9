/*
 * Contract of the account module as the rest of the app sees it: it builds the record screen and
 * video intents, opens overview, details and update prompts, reports feature flags and the
 * deletion period in days, and carries AppEvent values through an observable stream with post and
 * clear calls.
 */
package o

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import io.reactivex.Observable

/**
 * The account module's screens, flags and event stream (AccountModuleImpl).
 */
interface AccountModule {
    fun createRecordFragment(recordUuid: String, isImportMode: Boolean, dismissOnCompletion: Boolean, callerName: String): Fragment
    fun entryClassName(): String
    fun showOverview()
    fun showDetails(callerType: CallerType)
    fun createVideoIntent(context: Context, videoUrl: String): Intent
    fun isAppTutorialsEnabled(): Boolean
    fun daysForDeletionProcess(): Int
    fun isDeleteAccountFlowEnabled(): Boolean
    fun isPhoneNumberUpdatesEnabled(): Boolean
    fun showUpdatePrompt(mandatory: Boolean, callerType: CallerType)
    fun observeEvents(): Observable<AppEvent>
    fun clearEvents()
    fun postEvent(event: AppEvent)
}
