/*
 * Overrides the Kotlin platform hook that attaches a suppressed exception, choosing the path by an
 * Android SDK version read once by reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.internal.PlatformImplementations

open class TenderTypeDetails : PlatformImplementations() {
    final override fun addSuppressed(first: Throwable, second: Throwable) {
        val sdkInt = ReflectedSdkVersion.sdkInt
        // A null version (not on Android, or unreadable) or SDK 19 and above calls
        // Throwable.addSuppressed directly; only a known version below 19 falls back to the
        // inherited implementation.
        if (sdkInt == null || sdkInt >= 19) {
            first.addSuppressed(second)
            return
        }
        super.addSuppressed(first, second)
    }

    private object ReflectedSdkVersion {
        // Android SDK version read by reflection; null when unavailable or not positive
        @JvmField
        val sdkInt: Int?

        init {
            val value = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            sdkInt = if (value != null && value > 0) value else null
        }
    }
}
