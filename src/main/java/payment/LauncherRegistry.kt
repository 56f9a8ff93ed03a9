package payment

import android.content.Context

/** Guess: the launchers the payload service notifies; nothing registers one yet. */
class LauncherRegistry {
    val launchers = ArrayList<Launcher>()

    interface Launcher {
        fun launch(context: Context, userName: String)
        fun launch(context: Context, accountNumber: String, commonName: String, balance: String)
    }

    companion object {
        var instance: LauncherRegistry? = null
    }
}
