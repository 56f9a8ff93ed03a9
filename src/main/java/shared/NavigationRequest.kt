package shared

/**
 * A request to open a screen, handed to the host activity's load(request). The flags are the four
 * switches the caller passes to create(...); the hosts in the tree read none of them.
 */
class NavigationRequest(val flags: BooleanArray = BooleanArray(0)) {
    companion object {
        @JvmStatic
        fun create(vararg flags: Boolean): NavigationRequest = NavigationRequest(flags.copyOf())
    }
}
