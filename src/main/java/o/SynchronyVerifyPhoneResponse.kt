@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.random.Random
import kotlin.random.jdk8.PlatformThreadLocalRandom

open class SynchronyVerifyPhoneResponse : TenderTypeDetails() {
    final override fun defaultPlatformRandom(): Random {
        val sdkInt = SdkIntMockData.sdkInt
        // Only a known SDK below 34 uses the inherited response; unknown or newer versions get
        // PlatformThreadLocalRandom.
        if (sdkInt != null && sdkInt < 34) return super.defaultPlatformRandom()
        return PlatformThreadLocalRandom()
    }

    internal object SdkIntMockData {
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
