/*
 * Holds one piece of referral code text as an immutable value.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript

data class ReferAFriendCode(val text: String)
