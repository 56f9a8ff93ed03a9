package o;

import kotlin.coroutines.CoroutineContext;

public final class FlowUtils {
	public static final <T> kotlinx.coroutines.flow.Flow<T> fuseFlow(kotlinx.coroutines.flow.Flow<? extends T> flow, CoroutineContext context) {
		// A context holding a job is rejected before any wrapping.
		checkNoJobInContext(context);
		// When the check passes the flow is returned unchanged; otherwise a runOnBackground is
		// rebuilt through its own method and any other flow is wrapped in createSocket.
		// (runOnBackground and createSocket are coroutines' FusibleFlow and ChannelFlowOperatorImpl;
		// their default capacity and overflow are passed as the library's defaults.)
		if (!kotlin.jvm.internal.Intrinsics.areEqual(context, kotlin.coroutines.EmptyCoroutineContext.INSTANCE)) {
			return (kotlinx.coroutines.flow.Flow<T>) (flow instanceof kotlinx.coroutines.flow.internal.FusibleFlow ? ((kotlinx.coroutines.flow.internal.FusibleFlow) flow).fuse(context, kotlinx.coroutines.channels.Channel.OPTIONAL_CHANNEL, kotlinx.coroutines.channels.BufferOverflow.SUSPEND) : new kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl(flow, context, kotlinx.coroutines.channels.Channel.OPTIONAL_CHANNEL, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));
		}
		return (kotlinx.coroutines.flow.Flow<T>) flow;
	}

	private static final void checkNoJobInContext(CoroutineContext context) {
		// Throws IllegalArgumentException whenever the context has any element under
		// setRiskCorrelationId.read.
		if (!(context.get(kotlinx.coroutines.Job.Key) == null)) {
			throw new IllegalArgumentException(new StringBuilder().append("Flow context cannot contain job in it. Had ").append(context).toString());
		}
	}
}
