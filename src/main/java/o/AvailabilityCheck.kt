package o

fun interface AvailabilityCheck {
    fun setPackageVersion(): Boolean
}
