/*
 * Shared function object that sets the given anchor's RemoteActionCompatParcelizer to true each
 * time it is invoked.
 */
package o

import kotlin.jvm.internal.Lambda
import o.layoutChildWithAnchor

internal object MultiMeasureInit : Lambda<Unit>(1),
    Function1<layoutChildWithAnchor, Unit> {
    override fun invoke(anchor: layoutChildWithAnchor) {
        anchor.RemoteActionCompatParcelizer = true
    }
}
