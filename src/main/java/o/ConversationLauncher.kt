package o

import androidx.fragment.app.Fragment

/** Starts the conversation flow: runs it now, or builds its first screen for a caller to open. */
interface ConversationLauncher {
    fun execute()

    fun buildRequest(email: String?, isCardStatusRequired: Boolean, comingFromFragmentName: String?): Fragment
}
