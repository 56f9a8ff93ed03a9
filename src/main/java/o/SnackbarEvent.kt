/*
 * Two events: a system snackbar was displayed, or it was removed.
 */
package o

enum class SnackbarEvent {
    SYSTEM_SNACKBAR_DISPLAYED,

    SYSTEM_SNACKBAR_REMOVED
}
