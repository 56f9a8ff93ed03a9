package o

import android.app.Activity

/**
 * Stand-in for the card processor (CyberSource) SDK's check that payments can run on this device
 * (ConfigurationReader.deviceChecker); it lets the code run: every device is supported.
 */
class DeviceSupportChecker {
    fun isSupported(activity: Activity?): Boolean = true
}
