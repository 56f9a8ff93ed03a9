package o

/** Asks the screen to open a link. */
sealed class LinkNavigationEvent {
    data class Navigate(val converter: NavigateToLinkInteractionTypeConverter) : LinkNavigationEvent()
}
