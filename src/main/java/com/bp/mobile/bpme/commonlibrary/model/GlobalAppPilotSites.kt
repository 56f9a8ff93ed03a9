/*
 * Holds the site ID strings read by Gson from the JSON key "siteIDs"; defaults to null.
 */
package com.bp.mobile.bpme.commonlibrary.model

import java.io.Serializable

import com.google.gson.annotations.SerializedName

data class GlobalAppPilotSites(
    @field:SerializedName(value = "siteIDs")
    var globalAppSiteIds: List<String>? = null
) : Serializable
