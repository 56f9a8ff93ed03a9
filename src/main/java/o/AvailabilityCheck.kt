/*
 * Functional interface, so a lambda returning a Boolean can implement it.
 */
package o

fun interface AvailabilityCheck {
    fun isAvailable(): Boolean
}
