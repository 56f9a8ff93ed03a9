package o;

import kotlin.coroutines.CoroutineContext;

public final class FlowUtils {
	public static final <T> getSortingCode<T> fuseFlow(getSortingCode<? extends T> flow, CoroutineContext context) {
		// A context holding a job is rejected before any wrapping.
		checkNoJobInContext(context);
		// When the check passes the flow is returned unchanged; otherwise a runOnBackground is
		// rebuilt through its own method and any other flow is wrapped in createSocket.
		if (!getResponseWithWrongTenderTypeError.RemoteActionCompatParcelizer(context, Status.read)) {
			return (getSortingCode<T>) (flow instanceof runOnBackground ? runOnBackground.CustomActionResultReceiver.IconCompatParcelizer((runOnBackground) flow, context, 0, null, 6, null) : new createSocket(flow, context, 0, null, 12, null));
		}
		return (getSortingCode<T>) flow;
	}

	private static final void checkNoJobInContext(CoroutineContext context) {
		// Throws IllegalArgumentException whenever the context has any element under
		// setRiskCorrelationId.read.
		if (!(context.get(setRiskCorrelationId.read) == null)) {
			throw new IllegalArgumentException(new StringBuilder().append("Flow context cannot contain job in it. Had ").append(context).toString());
		}
	}
}
