package com.bp.mobile.bpme.commonlibrary.ui.javascript

data class LogMicroSiteEvent(val destinationPlatform: String, val eventTag: String)
