/*
 * Events for fast-link progress and results, and for unlink results.
 */
package o

enum class LinkEvent {
    FAST_LINK_IN_PROGRESS,
    FAST_LINK_SUCCESS,
    FAST_LINK_ALREADY_LINKED,
    FAST_LINK_ERROR,
    UNLINK_SUCCESS,
    UNLINK_ERROR
}
