/*
 * Two constants that tell a loyalty card found response from a not-found one.
 */
package common

enum class NavigateToLink {
    RESPONSE_LOYALTY_CARD_FOUND, RESPONSE_LOYALTY_CARD_NOT_FOUND
}
