package o

/** The profile form's fields whose edits the presenter keeps (ProfileFormFragment). */
enum class FieldKey {
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
}
