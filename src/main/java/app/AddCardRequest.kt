package app

/**
 * The contact details typed on the card contact-details screen. create() starts a new request and
 * makes it the current one, which o.PaymentCardRepositoryImpl.buildUpdateRequest reads.
 */
class AddCardRequest {
    var nickname: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var address: String? = null
    var city: String? = null
    var postcode: String? = null
    var country: String? = null
    var phone: String? = null
    var email: String? = null

    companion object {
        // Starts empty, so an update built before any submit carries empty details.
        @JvmStatic
        var current: AddCardRequest = AddCardRequest()
            private set

        @JvmStatic
        fun create(): AddCardRequest = AddCardRequest().also { current = it }
    }
}
