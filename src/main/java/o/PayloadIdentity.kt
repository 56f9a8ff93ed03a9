/*
 * Identity mapping over getUnmodifiedPayloads.RemoteActionCompatParcelizer states: invoke returns
 * its argument unchanged, for callers that need a one-argument function without any
 * transformation.
 */
package o

import kotlin.jvm.internal.Lambda

internal object PayloadIdentity : Lambda<getUnmodifiedPayloads.RemoteActionCompatParcelizer>(1), Function1<getUnmodifiedPayloads.RemoteActionCompatParcelizer, getUnmodifiedPayloads.RemoteActionCompatParcelizer> {
    override fun invoke(state: getUnmodifiedPayloads.RemoteActionCompatParcelizer): getUnmodifiedPayloads.RemoteActionCompatParcelizer {
        return state
    }
}
