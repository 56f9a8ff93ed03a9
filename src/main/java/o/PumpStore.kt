package o

/**
 * The pump and station settings the pay-for-fuel flow reads.
 */
interface PumpStore {
    /** The search radius around the user for nearby stations. */
    fun radius(): Double
}
