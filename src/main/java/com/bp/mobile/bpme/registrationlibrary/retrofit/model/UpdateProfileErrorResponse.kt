/*
 * Holds an error body from a profile update: a message, a code and a field list that is empty by
 * default.
 */
package com.bp.mobile.bpme.registrationlibrary.retrofit.model

import java.util.ArrayList

data class UpdateProfileErrorResponse (
    val message : String,
    val errorCode : String,
    val fields: ArrayList<Any> = ArrayList()
)
