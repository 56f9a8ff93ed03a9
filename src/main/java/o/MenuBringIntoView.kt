@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package o

import androidx.compose.foundation.relocation.BringIntoViewRequester as ViewRequester
import androidx.compose.ui.platform.InspectorInfo as SharedElementCallback

class MenuBringIntoView(private val requester: ViewRequester)
    : LambdaImpl<Unit>(1), (SharedElementCallback) -> Unit {
    override fun invoke(info: SharedElementCallback) {
        inspect(info)
    }

    /**
     * Exposes the requester for inspection under the name bringIntoViewRequester.
     */
    fun inspect(info: SharedElementCallback) {
        val properties = info.properties
        val value = requester
        properties["bringIntoViewRequester"] = value
    }


}
