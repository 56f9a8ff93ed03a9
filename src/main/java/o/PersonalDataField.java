/*
 * Enumerates personal-data fields: title, names, email, birth date, phone and address parts.
 */
package o;

public enum PersonalDataField {
    TITLE,
    FIRST_NAME,
    LAST_NAME,
    EMAIL,
    BIRTH_DATE,
    PHONE_NUMBER,
    HOUSE_NUMBER,
    TOWN,
    ADDRESS_LINE,
    POST_CODE;
}
