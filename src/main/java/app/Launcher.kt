package app

import android.content.Context

/**
 * One receiver of the events LauncherDispatcher forwards. Guess: nothing in the tree shows what a
 * launcher does with an event, so by default it ignores it.
 */
interface Launcher {
    fun onResult(context: Context, result: String) {}

    fun onResultWithHash(context: Context, result: String, hash: String) {}

    fun onPin(context: Context, pin: String) {}

    fun onOperationResult(context: Context, opid: String, result: String) {}

    fun onStart(context: Context) {}

    fun onOperationFinished(context: Context, opid: String, error: String, opc: String, result: String) {}

    fun onResultReceived(context: Context, result: String) {}

    fun onCardOperation(context: Context, opid: String, encryptedCardId: String, operationUrl: String) {}

    fun onActionResult(context: Context, result: String) {}

    fun onActionResult(context: Context, result: String, uuid: String, operationUrl: String) {}

    fun onOperation(context: Context, opid: String) {}

    fun onOperationUrl(context: Context, opid: String, uuid: String, operationUrl: String) {}

    fun onNickToken(context: Context, result: String, nickToken: String) {}

    fun onOperationId(context: Context, opid: String) {}

    fun onInitialized(context: Context, isInitialized: String) {}

    fun onContactlessBooked(context: Context, opid: String, contactLessBookedIds: String, error: String) {}
}
