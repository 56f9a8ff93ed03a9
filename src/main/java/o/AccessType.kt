/*
 * Enum with two constants, GET and SET, naming an access kind.
 */
package o

enum class AccessType {
    GET,
    SET
}
