/*
 * Factory-style functional interface whose create method returns an AvailabilityCheck.
 */
package o

fun interface SerializerSupplier {
    fun create(): AvailabilityCheck
}
