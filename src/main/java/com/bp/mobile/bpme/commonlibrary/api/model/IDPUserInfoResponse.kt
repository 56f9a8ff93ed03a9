package com.bp.mobile.bpme.commonlibrary.api.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * The signed-in user as the identity provider's userinfo endpoint (services/oauth2/userinfo)
 * describes them.
 */
data class IDPUserInfoResponse(
    @JsonName(value = "user_id")
    val userId: String? = null,
    @JsonName(value = "email")
    val email: String? = null,
    @JsonName(value = "email_verified")
    val emailVerified: Boolean = false,
    @JsonName(value = "given_name")
    val givenName: String? = null,
    @JsonName(value = "family_name")
    val familyName: String? = null,
    @JsonName(value = "phone_number")
    val phoneNumber: String? = null
) : shared.ConvertibleResponse {
    // Guess: each userinfo field goes to the user info field of the same meaning.
    override fun convertIdentityProviderResponseToInternalClass() = BPmeUserInfo(salesforceId = userId,
        firstName = givenName, lastName = familyName, email = email, emailVerified = emailVerified,
        mobileNumber = phoneNumber)
}
