/*
 * Pulls the Payload out of a JWT by decoding its second segment from URL-safe Base64 and parsing
 * it with Gson, and returns null on any failure.
 */
@file:JvmName("ServerJwtKt")

package com.bp.mobile.bpme.mbasslibrary.cardinal

import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import java.nio.charset.Charset

val PARES_STATUS_ERROR = "R"

fun decodeJwt(jwt: String): Payload? {
    return try {
        // The JWT body is the second dot-separated part
        val parts = jwt.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A token with fewer than two segments throws here, and the catch turns that into null.
        val jsonBody = parts[1].decodeBase()
        Gson().fromJson(jsonBody, ServerJwt::class.java)?.payload
    } catch (e: Exception) {
        null
    }
}

private fun String.decodeBase(): String {
    var decoded = ""
    if (!TextUtils.isEmpty(this)) {
        decoded = Base64.decode(this, Base64.URL_SAFE).toString(Charset.forName("UTF8"))
    }
    return decoded
}
