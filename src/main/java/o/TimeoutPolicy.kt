package o

/** How long the pay-for-fuel result waits for the transaction's result. Guess: the delay asked for. */
object TimeoutPolicy {
    fun delayFor(delay: Long) = delay
}
