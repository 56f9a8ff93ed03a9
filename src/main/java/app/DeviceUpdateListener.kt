/*
 * Callback contract for status text, raw bytes, a result and completion.
 */
package app

import okio.ByteString

interface DeviceUpdateListener {

    fun onStatus(text: String)

    fun onData(bytes: ByteString)


    /**
     * Suspends, so it can only be called from a coroutine.
     */
    suspend fun fetchResult(): String

    fun onDone()

}
