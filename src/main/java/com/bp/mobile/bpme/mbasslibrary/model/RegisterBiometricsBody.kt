/*
 * Request body pairing the device model and OS version with a public key.
 */
package com.bp.mobile.bpme.mbasslibrary.model

data class RegisterBiometricsBody(
    val deviceModel: String,
    val osVersion: String,
    val publicKey: String
)
