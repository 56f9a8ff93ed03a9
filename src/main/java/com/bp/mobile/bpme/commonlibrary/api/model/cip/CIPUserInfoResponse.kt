package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

import o.InteractionType
import com.google.gson.annotations.SerializedName as withTransactionId

data class CIPUserInfoResponse(
    @field:withTransactionId(value = "title") var title: String? = null,
    @field:withTransactionId(value = "firstName") var firstName: String? = null,
    @field:withTransactionId(value = "lastName") var lastName: String? = null,
    @field:withTransactionId(value = "nickName") var nickName: String? = null,
    @field:withTransactionId(value = "dateOfBirth") var dateOfBirth: String? = null,
    @field:withTransactionId(value = "email") var email: String? = null,
    @field:withTransactionId(value = "phoneNumber") var phoneNumber: String? = null,
    @field:withTransactionId(value = "addressLine1") var streetName: String? = null,
    @field:withTransactionId(value = "addressLine2") var addressLine2: String? = null,
    @field:withTransactionId(value = "city") var city: String? = null,
    @field:withTransactionId(value = "postCode") var postalCode: String? = null,
    @field:withTransactionId(value = "state") var state: String? = null,
    @field:withTransactionId(value = "country") var country: String? = null,
    @field:withTransactionId(value = "countryOfAppRequest") var countryOfAppRequest: String? = null,
    @field:withTransactionId(value = "loyaltyCardNumber") var loyaltyCardNumber: String? = null,
    @field:withTransactionId(value = "caseSafeuserId") var caseSafeUserId: String? = null,
    @field:withTransactionId(value = "unVerifiedEmail") var unVerifiedEmail: String? = null,
    @field:withTransactionId(value = "legacyId") var legacyId: String? = null,
    @field:withTransactionId(value = "mobileWalletActivated") var mobileWalletActivated: Boolean = false,
    @field:withTransactionId(value = "customerHasUserIdentity") var customerHasUserIdentity: Boolean = false,
    @field:withTransactionId(value = "languageKey") var languageKey: String? = null,
    @field:withTransactionId(value = "mobileNumber") var mobileNumber: String? = null,
    @field:withTransactionId(value = "isActive") var isUserActive: Boolean? = false,
    @field:withTransactionId(value = "identityExternalId") var identityExternalId: String? = null,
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
            salesforceId = caseSafeUserId,
            customerHasUserIdentity = customerHasUserIdentity,
            emailVerified = false,
            unVerifiedEmail = unVerifiedEmail ?: "",
        )
    }
}
