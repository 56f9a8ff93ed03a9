/*
 * Enum pairing each constant with a string value; SMS, mapped to "sms", is the only constant.
 */
package app

enum class ShareChannel(val value: String) {
    SMS("sms")
}
