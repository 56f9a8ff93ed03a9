package com.bp.mobile.bpme.commonlibrary.api.model

/**
 * The app's own view of the signed-in user, built from the identity provider's profile responses
 * and kept in preferences; every field defaults, so a partial profile still builds.
 */
data class BPmeUserInfo(
    var title: String? = null,
    var externalId: String? = null,
    var salesforceId: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var nickName: String? = null,
    var email: String? = null,
    var newEmail: String? = null,
    var newEmailTimestamp: String? = null,
    var marketingEmail: String? = null,
    var emailToBeVerified: String? = null,
    var unVerifiedEmail: String? = null,
    var emailVerified: Boolean = false,
    var phone: String? = null,
    var telephone: String? = null,
    var mobileNumber: String? = null,
    var streetName: String? = null,
    var addressLine2: String? = null,
    var city: String? = null,
    var postalCode: String? = null,
    var state: String? = null,
    var country: String? = null,
    var countryOfAppRequest: String? = null,
    var languageCode: String? = null,
    var dateOfBirth: String? = null,
    var accountCreatedDate: String? = null,
    var active: Boolean? = null,
    var mobileWalletActivated: Boolean? = null,
    var loyaltyCardNumber: String? = null,
    var caseSafeUserId: String? = null,
    var customerHasUserIdentity: Boolean = false,
    var socialLogin: Boolean = false,
) {
    /** Whether the identity provider reports the user as passwordless (sign-in by one-time code). */
    var hasOTPSet: Boolean = false

    /** The phone number and whether it is verified, as the identity provider's claims give them. */
    var phoneNumber: String? = null
    var phoneVerified: Boolean = false

    val isEmailVerified: Boolean
        get() = emailVerified

    val isMobileWalletActivated: Boolean?
        get() = mobileWalletActivated

    val addressAdditionalDetails: String?
        get() = addressLine2

    fun isSocialLogin(): Boolean = socialLogin
}
