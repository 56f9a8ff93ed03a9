package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

import o.InteractionType
import o.withTransactionId

data class CIPUserInfoResponse(
    @field:withTransactionId(read = "title") var title: String? = null,
    @field:withTransactionId(read = "firstName") var firstName: String? = null,
    @field:withTransactionId(read = "lastName") var lastName: String? = null,
    @field:withTransactionId(read = "nickName") var nickName: String? = null,
    @field:withTransactionId(read = "dateOfBirth") var dateOfBirth: String? = null,
    @field:withTransactionId(read = "email") var email: String? = null,
    @field:withTransactionId(read = "phoneNumber") var phoneNumber: String? = null,
    @field:withTransactionId(read = "addressLine1") var streetName: String? = null,
    @field:withTransactionId(read = "addressLine2") var addressLine2: String? = null,
    @field:withTransactionId(read = "city") var city: String? = null,
    @field:withTransactionId(read = "postCode") var postalCode: String? = null,
    @field:withTransactionId(read = "state") var state: String? = null,
    @field:withTransactionId(read = "country") var country: String? = null,
    @field:withTransactionId(read = "countryOfAppRequest") var countryOfAppRequest: String? = null,
    @field:withTransactionId(read = "loyaltyCardNumber") var loyaltyCardNumber: String? = null,
    @field:withTransactionId(read = "caseSafeuserId") var caseSafeUserId: String? = null,
    @field:withTransactionId(read = "unVerifiedEmail") var unVerifiedEmail: String? = null,
    @field:withTransactionId(read = "legacyId") var legacyId: String? = null,
    @field:withTransactionId(read = "mobileWalletActivated") var mobileWalletActivated: Boolean = false,
    @field:withTransactionId(read = "customerHasUserIdentity") var customerHasUserIdentity: Boolean = false,
    @field:withTransactionId(read = "languageKey") var languageKey: String? = null,
    @field:withTransactionId(read = "mobileNumber") var mobileNumber: String? = null,
    @field:withTransactionId(read = "isActive") var isUserActive: Boolean? = false,
    @field:withTransactionId(read = "identityExternalId") var identityExternalId: String? = null,
) : InteractionType {

    fun convertIdentityProviderResponseToInternalClass(): BPmeUserInfo {
        return BPmeUserInfo(
            title = title,
            externalId = identityExternalId,
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            nickName = nickName ?: "",
            email = email.takeUnless { it.isNullOrEmpty() } ?: unVerifiedEmail ?: "",
            streetName = streetName,
            addressLine2 = addressLine2,
            city = city,
            postalCode = postalCode,
            telephone = phoneNumber.takeUnless { it.isNullOrEmpty() } ?: mobileNumber ?: "",
            mobileNumber = mobileNumber,
            languageCode = languageKey,
            active = isUserActive,
            mobileWalletActivated = mobileWalletActivated,
            loyaltyCardNumber = loyaltyCardNumber,
            countryOfAppRequest = countryOfAppRequest,
            dateOfBirth = dateOfBirth,
            state = state,
            country = country,
            emailToBeVerified = unVerifiedEmail ?: "",
            caseSafeUserId = caseSafeUserId,
            customerHasUserIdentity = customerHasUserIdentity,
            emailVerified = false,
            unVerifiedEmail = unVerifiedEmail ?: "",
        )
    }
}
