package o

/** The personal details fields whose edits the presenter keeps (PersonalDetailsFragment). */
enum class FieldType {
    TITLE,
    BIRTH_DATE,
    HOUSE_NUMBER,
    ADDRESS_LINE,
    TOWN,
    POST_CODE,
}
