package o

fun interface SerializerSupplier {
    fun OnCallStateChanged(): AvailabilityCheck
}
