/*
 * Two-valued enum with the constants Text and Binary and no other members.
 */
package app

public enum class ApptentiveKey {
    Text, Binary
}
