package o
import kotlin.coroutines.CoroutineContext as ExecutionContext

class PassThroughFlowOperator<T>(source: FlowSource<out T>,
    context: ExecutionContext = Status.empty,
    capacity: Int = -3,
    overflow: OverflowStrategy = OverflowStrategy.SUSPEND
) : FlowOperatorBase<T, T>(source, context, capacity, overflow) {

    /**
     * A rebuilt operator keeps the same source.
     */
    override fun recreate(
        context: ExecutionContext,
        capacity: Int,
        overflow: OverflowStrategy
    ): ChannelFlowBase<T>
    = PassThroughFlowOperator(source, context, capacity, overflow)

    /**
     * Values pass from source to collector unchanged.
     */
    override suspend fun send(collector: ValueCollector<in T>) {
        source.collect(collector)
    }
}
