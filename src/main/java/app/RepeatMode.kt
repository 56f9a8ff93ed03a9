/*
 * Two repeat modes, Restart and Reverse, with no data or logic of their own.
 */
package app

enum class RepeatMode {

    Restart,
    Reverse

}
