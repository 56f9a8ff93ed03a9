/*
 * Gson reads an identity provider profile from its custom-field JSON keys, and
 * convertIdentityProviderResponseToInternalClass copies each field into a BPmeUserInfo. Keys
 * absent from the payload stay null.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import shared.ConvertibleResponse
import com.google.gson.annotations.SerializedName as JsonName

data class IDPUserProfileResponse(

    @JsonName(value = "REIDP_New_Email__c")
    var newEmail: String? = null,
    @JsonName(value = "REIDP_Unverified_Email__c")
    var marketingEmail: String? = null,
    @JsonName(value = "REIDP_New_Email_TimeStamp__c")
    var newEmailTimestamp: String? = null,
    @JsonName(value = "CreatedDate")
    var accountCreatedDate: String? = null,
    @JsonName(value = "Email")
    var email: String? = null,
    @JsonName(value = "Phone")
    var phone: String? = null,

) :
    ConvertibleResponse {

  /**
   * Converts this user profile response to a BPmeUserInfo
   */
  override fun convertIdentityProviderResponseToInternalClass(): BPmeUserInfo {

    // Values pass across unchanged: timestamps stay strings, and the REIDP_Unverified_Email__c
    // value lands in marketingEmail.
    return BPmeUserInfo(
        newEmail = newEmail,
        phone = phone,
        email=email,
        accountCreatedDate = accountCreatedDate,
        marketingEmail = marketingEmail,
        newEmailTimestamp = newEmailTimestamp,
    )

  }
}
