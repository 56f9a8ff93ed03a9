/*
 * Holds a micro site's logEvent payload: its target platform and event tag.
 */
package com.bp.mobile.bpme.commonlibrary.ui.javascript

data class LogMicroSiteEvent(@JvmField var destinationPlatform: String? = null, @JvmField var eventTag: String? = null)
