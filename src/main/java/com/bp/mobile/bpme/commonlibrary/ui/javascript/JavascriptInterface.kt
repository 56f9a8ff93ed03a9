/*
 * Declares one callback, postMessage, which receives a single string message.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript

interface JavascriptInterface {
    fun postMessage(message: String)
}
