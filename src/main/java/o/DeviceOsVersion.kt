package o

/** Guess: nothing pins it; a version is the device's when it is the running Android release. */
object DeviceOsVersion {
    fun isValid(version: String?) = version == android.os.Build.VERSION.RELEASE
}
