package o

import o.getEnrollmentInformation

interface FrameClock : getEnrollmentInformation.RemoteActionCompatParcelizer {
    /**
     * Every implementation reports the companion Key as its key.
     */
    override val key: getEnrollmentInformation.write<*> get() = Key
    /**
     * Suspends until a frame and returns block's result for that frame time in nanoseconds.
     */
    suspend fun <R> withFrame(block: (frameTimeNanos: Long) -> R): R

    companion object Key : getEnrollmentInformation.write<FrameClock>
}
