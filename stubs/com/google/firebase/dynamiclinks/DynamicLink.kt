// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links, not served by the
// registries reached here; the service itself is shut down). Only the types and members the app calls.
package com.google.firebase.dynamiclinks

import android.net.Uri

interface ShortDynamicLink

class FirebaseDynamicLinks

class DynamicLink {
    class Builder {
        var link: Uri? = null
        var domainUriPrefix: String? = null
    }

    class AndroidParameters {
        class Builder
    }

    class IosParameters {
        class Builder {
            var appStoreId: String? = null
        }
    }
}
