package o

import android.content.Context

/**
 * Keeps the payloads (stations) the user last chose; answers the last one, or null or empty when
 * none is stored.
 */
interface PayloadService {
    fun lastPayloadFor(context: Context): String?
}
