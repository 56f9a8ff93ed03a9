package app

/**
 * Told when the card contact-details screen has saved the card (BaseAddCardDetailsFragment.payloadListener).
 */
interface PayloadListener {
    fun onPayloadReceived()
}
