/*
 * Maps a user-profile JSON response onto a Kotlin data class through Gson and converts it into the
 * app's `BPmeUserInfo` model. Gson fills the mutable properties by their `@SerializedName` keys,
 * and every property has a default, so keys missing from the JSON keep `null` or `false`. The
 * conversion reads these properties once and builds a new `BPmeUserInfo`, filling gaps with
 * fallbacks or empty strings.
 */
package com.bp.mobile.bpme.commonlibrary.api.model.cip

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo

import o.InteractionType
import com.google.gson.annotations.SerializedName

data class CIPUserInfoResponse(
    @field:SerializedName(value = "title") var title: String? = null,
    @field:SerializedName(value = "firstName") var firstName: String? = null,
    @field:SerializedName(value = "lastName") var lastName: String? = null,
    @field:SerializedName(value = "nickName") var nickName: String? = null,
    @field:SerializedName(value = "dateOfBirth") var dateOfBirth: String? = null,
    @field:SerializedName(value = "email") var email: String? = null,
    @field:SerializedName(value = "phoneNumber") var phoneNumber: String? = null,
    @field:SerializedName(value = "addressLine1") var streetName: String? = null,
    @field:SerializedName(value = "addressLine2") var addressLine2: String? = null,
    @field:SerializedName(value = "city") var city: String? = null,
    @field:SerializedName(value = "postCode") var postalCode: String? = null,
    @field:SerializedName(value = "state") var state: String? = null,
    @field:SerializedName(value = "country") var country: String? = null,
    @field:SerializedName(value = "countryOfAppRequest") var countryOfAppRequest: String? = null,
    @field:SerializedName(value = "loyaltyCardNumber") var loyaltyCardNumber: String? = null,
    @field:SerializedName(value = "caseSafeuserId") var caseSafeUserId: String? = null,
    @field:SerializedName(value = "unVerifiedEmail") var unVerifiedEmail: String? = null,
    @field:SerializedName(value = "legacyId") var legacyId: String? = null,
    @field:SerializedName(value = "mobileWalletActivated") var mobileWalletActivated: Boolean = false,
    @field:SerializedName(value = "customerHasUserIdentity") var customerHasUserIdentity: Boolean = false,
    @field:SerializedName(value = "languageKey") var languageKey: String? = null,
    @field:SerializedName(value = "mobileNumber") var mobileNumber: String? = null,
    @field:SerializedName(value = "isActive") var isUserActive: Boolean? = false,
    @field:SerializedName(value = "identityExternalId") var identityExternalId: String? = null,
) : InteractionType {

    // Most name fields become non-null, with "" in place of null. `caseSafeUserId` fills both
    // `caseSafeUserId` and `salesforceId`, and `emailVerified` is always false.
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
