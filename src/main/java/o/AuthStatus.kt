package o

/**
 * How far the device's payment authentication (biometrics or device credential) has come, in
 * order: not set up, set up on the device, pending, successful. Each is stored by its [code].
 */
enum class AuthStatus(@JvmField val code: Int) {
    AUTH_NOT_CONFIGURED_ON_DEVICE(0),
    AUTH_CONFIGURED_ON_DEVICE(1),
    AUTH_PENDING(2),
    AUTH_SUCCESSFUL(3);

    companion object {
        /** A missing or unknown code means nothing is set up yet. */
        @JvmStatic
        fun fromCode(code: Int?): AuthStatus =
            entries.firstOrNull { it.code == code } ?: AUTH_NOT_CONFIGURED_ON_DEVICE
    }
}
