package o

/**
 * The phone number the user has verified in this run of the app, prefix and number in one string
 * ("+441234"); null until one is verified. The profile form shows it in place of the stored one.
 */
class PhoneCache {

    var cachedPhone: String? = null

    companion object {
        @JvmStatic
        var instance: PhoneCache? = null
    }
}
