package o

/**
 * A runtime-protection threat report, as DeviceTracker.trackThreat reads it: which threats were
 * detected, and what else the detector attached.
 */
interface PaymentResult {
    fun isApplicationHooked(): Boolean
    fun isDeviceRooted(): Boolean
    fun isAppDebuggable(): Boolean
    fun isRunningInEmulator(): Boolean
    fun isDebuggerAttached(): Boolean
    fun isRunningInVirtualEnvironment(): Boolean
    fun isTampered(): Boolean
    fun isApkFileTampered(): Boolean
    fun isFileTampered(): Boolean
    fun isCertificateTampered(): Boolean
    fun isSignedWithDebugKeys(): Boolean
    fun isSuspiciousPackage(): Boolean
    fun isSuspiciousInstall(): Boolean
    fun additionalInfo(): Any?
}
