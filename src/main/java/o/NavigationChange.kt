/*
 * Two kinds of navigation change: none, or a change of bounds.
 */
package o

enum class NavigationChange {
    NONE,
    BOUNDS,
}
