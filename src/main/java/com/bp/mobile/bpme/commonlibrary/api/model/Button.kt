package com.bp.mobile.bpme.commonlibrary.api.model

import java.io.Serializable

/**
 * The confirm button of a dialogue: its text and, as colour strings, its text and background
 * colours; each may be null. Serializable like the dialogue details that hold it.
 */
data class Button(
    val text: String?,
    val textColor: String?,
    val backgroundColor: String?
) : Serializable
