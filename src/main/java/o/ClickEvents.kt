package o

/** The user actions a screen hands to the session's event handler. */
enum class ClickEvents {
    Logout,
}
