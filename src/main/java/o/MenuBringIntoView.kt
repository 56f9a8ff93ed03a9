/*
 * One-argument function that writes its requester into an InspectorInfo's property map under
 * "bringIntoViewRequester"; invoke just delegates to inspect.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package o

import androidx.compose.foundation.relocation.BringIntoViewRequester as ViewRequester
import androidx.compose.ui.platform.InspectorInfo

class MenuBringIntoView(private val requester: ViewRequester)
    : LambdaImpl<Unit>(1), (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        inspect(info)
    }

    fun inspect(info: InspectorInfo) {
        val properties = info.properties
        val value = requester
        // Overwrites any value already stored under this key.
        properties["bringIntoViewRequester"] = value
    }


}
