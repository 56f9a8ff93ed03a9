/*
 * Binds requests with the converter when the list is non-empty, and otherwise dispatches a
 * Navigate event instead.
 */
package o

internal suspend fun extraBinderContinuation(
    button: SaveButton,
    converter: NavigateToLinkInteractionTypeConverter,
    list: List<Any?>
) {
    // Only emptiness is checked; the elements are never read.
    if (list.isNotEmpty()) {
        button.bindRequests(converter)
    } else {
        button.linkNavigationEvents.dispatch(
            LinkNavigationEvent.Navigate(converter)
        )
    }
}
