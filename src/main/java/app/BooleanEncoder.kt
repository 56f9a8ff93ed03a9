package app

/**
 * Reset by LoyaltyRepository.resetBooleanEncoder; guess: it keeps nothing to clear.
 */
object BooleanEncoder {
    fun reset() {}
}
