/*
 * Both lateinit fields must be set before they are read, or the read throws.
 */
package com.bp.mobile.bpme.mbasslibrary.model

class AddCreditCardRequest {

    lateinit var networkType: String

    lateinit var account: List<AdditionalData>
}
