/*
 * Maps the extended-data block nested inside Payment, reading each property from the response key
 * named in its Gson SerializedName annotation, imported here as ResponseField.
 */
package com.bp.mobile.bpme.mbasslibrary.cardinal

import com.google.gson.annotations.SerializedName as ResponseField

/**
 * The first seven properties are read-only non-null strings; the last three are mutable and
 * default to an empty string, and enrolled is the only nullable one.
 */
data class ExtendedData(

    @ResponseField("ThreeDSVersion")
    val threeDsVersion: String,
    @ResponseField("CAVV")
    val cavv: String,
    @ResponseField("ECIFlag")
    val eciFlag: String,
    @ResponseField("XID")
    val xid: String,
    @ResponseField("UCAFIndicator")
    val ucafIndicator: String,
    @ResponseField("PAResStatus")
    val pAResStatus: String,
    @ResponseField("SignatureVerification")
    val signatureVerification: String,
    @ResponseField("PARES_STATUS")
    var paresStatus: String = "",
    @ResponseField("ENROLLED")
    var enrolled: String? = "",
    @ResponseField("STATUS_REASON")
    var statusReason: String = ""
)
