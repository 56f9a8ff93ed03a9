package o

import android.content.Context

object InteractionAnswersValue {
    // Guess: no flag key for AccessTokenPresenter's token refresh is in the code, so it is off.
    fun isEnabled(context: Context): Boolean = false
}
