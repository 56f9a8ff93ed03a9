/*
 * Lists four start modes as plain constants with no behaviour of their own.
 */
package o

enum class StartMode {
    DEFAULT,

    LAZY,

    ATOMIC,

    UNDISPATCHED
}
