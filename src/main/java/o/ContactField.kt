/*
 * Names the fields of a contact record, such as name, phone, email and postal address.
 */
package o

enum class ContactField {
    FIRST_NAME,
    LAST_NAME,
    PHONE_PREFIX,
    PHONE_NUMBER,
    EMAIL,
    ADDRESS,
    CITY,
    POSTCODE,
    COUNTRY
}
