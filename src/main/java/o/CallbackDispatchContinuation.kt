/*
 * Dispatches a Navigate event carrying the converter through the button's linkNavigationEvents.
 */
package o

internal suspend fun callbackDispatchContinuation(
    button: SaveButton,
    converter: NavigateToLinkInteractionTypeConverter
) {
    button.linkNavigationEvents.dispatch(
        LinkNavigationEvent.Navigate(converter)
    )
}
