package com.bp.mobile.bpme.mbasslibrary.cardinal

import o.ResponseField

/**
 * The last three properties default to empty and are mutable, so they can be omitted at
 * construction and set later; only enrolled may be null.
 */
data class ExtendedData(

    @ResponseField(read = "ThreeDSVersion")
    val threeDsVersion: String,
    @ResponseField(read = "CAVV")
    val cavv: String,
    @ResponseField(read = "ECIFlag")
    val eciFlag: String,
    @ResponseField(read = "XID")
    val xid: String,
    @ResponseField(read = "UCAFIndicator")
    val ucafIndicator: String,
    @ResponseField(read = "PAResStatus")
    val pAResStatus: String,
    @ResponseField(read = "SignatureVerification")
    val signatureVerification: String,
    @ResponseField(read = "PARES_STATUS")
    var paresStatus: String = "",
    @ResponseField(read = "ENROLLED")
    var enrolled: String? = "",
    @ResponseField(read = "STATUS_REASON")
    var statusReason: String = ""
)
