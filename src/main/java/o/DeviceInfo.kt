package o

import java.io.File
import java.io.InputStream
import java.util.Locale

/**
 * Source of device, app and locale details, plus file and stream access.
 */
interface DeviceInfo {
    fun storageDirectory(): File
    fun openStream(path: String): InputStream
    fun deviceModel(): String
    fun manufacturer(): String
    fun osVersion(): String
    fun appVersion(): String
    fun appName(): String
    fun packageName(): String
    fun property(key: String): String
    fun locale(): Locale
    fun buildNumber(): String
}
