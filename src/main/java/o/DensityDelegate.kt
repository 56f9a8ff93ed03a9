/*
 * Wraps a delegate and forwards all six of its scaling and conversion methods to it unchanged.
 * Only the suspending write differs: while neither isReady nor isDone is set, it first calls
 * IconCompatParcelizer(null) on gate. It then returns isReady. The two flags are set from outside,
 * so the result depends on when callers update them.
 */
package o

internal class DensityDelegate(
    private val delegate: hasOptionsMenu
) : getHeaderView {
    val gate: setCCAElevation = setTextScaleX.`MediaBrowserCompat$CustomActionResultReceiver`(false)
    var isReady = false
    var isDone = false
    override fun RemoteActionCompatParcelizer(): Float = delegate.RemoteActionCompatParcelizer()
    override fun read(): Float = delegate.read()
    override fun b_(long: Long): Long = delegate.b_(long)
    override fun a_(long: Long): Float = delegate.a_(long)
    override fun read(long: Float): Int = delegate.read(long)
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(long: Float): Float =
        delegate.`MediaBrowserCompat$CustomActionResultReceiver`(long)
    override fun `MediaBrowserCompat$CustomActionResultReceiver`(long: Int): Float =
        delegate.`MediaBrowserCompat$CustomActionResultReceiver`(long)
    override suspend fun write(): Boolean {
        // Once either flag is true, gate is never called again.
        if (!isReady && !isDone) {
            gate.IconCompatParcelizer(null)
        }
        return isReady
    }
}
