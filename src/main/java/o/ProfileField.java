package o;

/**
 * The profile form field whose value changed.
 */
public enum ProfileField {
    TITLE,
    FIRST_NAME,
    LAST_NAME,
    BIRTH_DATE,
    PHONE_NUMBER
}
