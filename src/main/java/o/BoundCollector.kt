/*
 * Turns a constraints stream into a size stream by routing each downstream collector through
 * BoundMapper.
 */
package o

class BoundCollector(
        private val upstream: Stream<LayoutConstraints>
) : Stream<TargetSize> {

    override suspend fun collect(action: StreamCollector<TargetSize>) {
        upstream.collect(BoundMapper(action))
    }

}
