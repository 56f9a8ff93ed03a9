/*
 * Wraps a nullable image URL and implements java.io.Serializable.
 */
package com.bp.mobile.bpme.commonlibrary.api.model

import java.io.Serializable

data class Image(val url: String?) : Serializable
