/*
 * A flow operator that collects its upstream straight into the downstream collector, leaving
 * values unchanged. Because it extends ChannelFlowOperator, changes to context, capacity or
 * overflow fuse into a new copy instead of adding a stage.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")

package o
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow as OverflowStrategy
import kotlinx.coroutines.flow.Flow as FlowSource
import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.internal.ChannelFlow as ChannelFlowBase
import kotlinx.coroutines.flow.internal.ChannelFlowOperator as FlowOperatorBase

class PassThroughFlowOperator<T>(source: FlowSource<out T>,
    context: ExecutionContext = EmptyCoroutineContext,
    capacity: Int = -3,
    overflow: OverflowStrategy = OverflowStrategy.SUSPEND
) : FlowOperatorBase<T, T>(source, context, capacity, overflow) {

    /**
     * Fusion calls this to get a copy over the same upstream with the merged context, capacity and
     * overflow.
     */
    override fun create(
        context: ExecutionContext,
        capacity: Int,
        overflow: OverflowStrategy
    ): ChannelFlowBase<T>
    = PassThroughFlowOperator(flow, context, capacity, overflow)

    /**
     * The base class calls this to emit, and each value passes through as is.
     */
    override suspend fun flowCollect(collector: ValueCollector<in T>) {
        flow.collect(collector)
    }
}
