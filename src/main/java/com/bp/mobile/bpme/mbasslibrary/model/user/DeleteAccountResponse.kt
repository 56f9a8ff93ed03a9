/*
 * Holds a delete-account reply: an email-sent flag and an optional error for both the user and
 * customer care.
 */
package com.bp.mobile.bpme.mbasslibrary.model.user

data class DeleteAccountResponse(val rightToForgetResponse: RightToForgetResponse)  {
    data class RightToForgetResponse(val user: UserResponse, val customerCare: UserResponse)
    data class UserResponse(val emailSent: Boolean, val error: String?)
}
