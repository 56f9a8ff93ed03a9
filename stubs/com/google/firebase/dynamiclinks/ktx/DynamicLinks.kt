// Stand-in for Firebase Dynamic Links' Kotlin extensions (firebase-dynamic-links-ktx, not served by the
// registries reached here). With no link service to ask, a short link request fails at once.
package com.google.firebase.dynamiclinks.ktx

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.ShortDynamicLink
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks()

fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> {
    DynamicLink.Builder().init()
    return Tasks.forException(IllegalStateException("No dynamic link service"))
}

fun DynamicLink.Builder.androidParameters(packageName: String, init: DynamicLink.AndroidParameters.Builder.() -> Unit) =
    DynamicLink.AndroidParameters.Builder().init()

fun DynamicLink.Builder.iosParameters(bundleId: String, init: DynamicLink.IosParameters.Builder.() -> Unit) =
    DynamicLink.IosParameters.Builder().init()
