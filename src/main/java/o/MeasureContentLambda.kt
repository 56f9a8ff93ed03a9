/*
 * Three-argument function object that holds a modifier and materializes it into a node. The
 * override passes the updater's RemoteActionCompatParcelizer to materialize as the target
 * composer.
 */
package o

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import o.`SearchView$SearchAutoComplete`
import o.getOverflowIcon
import o.getSubtitle
import o.setAttributeId
import o.setCardDetails
import o.setIconifiedByDefault

class MeasureContentLambda(private val modifier: getOverflowIcon) :
    Lambda<Unit>(3),
    setCardDetails<setIconifiedByDefault<setAttributeId>, Composer, Int, Unit> {

    override fun `MediaBrowserCompat$CustomActionResultReceiver`(
        updater: setIconifiedByDefault<setAttributeId>,
        composer: Composer,
        changed: Int
    ) {
        materialize(updater.RemoteActionCompatParcelizer, composer, changed)
    }

    fun materialize(nodeComposer: Composer, composer: Composer, changed: Int) {
        if (isTraceInProgress()) {
            // no trace output
        }
        // The modifier is resolved against the composer argument, but the result is written
        // through nodeComposer inside the group opened with key 509942095.
        val materialized = getSubtitle.RemoteActionCompatParcelizer(composer, modifier)
        nodeComposer.startReplaceableGroup(509942095)
        `SearchView$SearchAutoComplete`.`MediaBrowserCompat$CustomActionResultReceiver`(
            nodeComposer, materialized, setAttributeId.write.RemoteActionCompatParcelizer()
        )
        nodeComposer.`MediaBrowserCompat$SearchResultReceiver`()
    }
}
