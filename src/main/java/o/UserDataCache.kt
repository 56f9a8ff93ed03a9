package o

/**
 * The user's data as last read, kept for the screens that show it; an update of the user's
 * details (TextModalInteractionTypeConverter) clears it, so it is read again.
 */
class UserDataCache {

    @JvmField
    var cachedData: Any? = null

    companion object {
        @JvmField
        var instance: UserDataCache? = null
    }
}
