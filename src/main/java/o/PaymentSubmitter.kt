/*
 * Turns a call into a request, layering the client's defaults beneath the call's own settings, and
 * runs it through the client's interceptors followed by its network interceptor. The resulting
 * response flow is moved onto the default scheduler's dispatcher and exposed as a Single of the
 * first response, passed through RxJava's assembly hook.
 */
package o

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins as AssemblyHooks

object PaymentSubmitter {
    @JvmStatic
    fun write(call: RequestCall): Single<*> {
        val scheduler = SchedulerProvider.defaultScheduler()
        // Copies the call's settings into an intermediate request so that unset values stay null
        // and can be told apart from set ones below.
        val callBuilder = CallRequest.Builder(call.operation)
        callBuilder.context = call.context
        callBuilder.method = call.method
        callBuilder.headers = call.headers
        callBuilder.sendExtensions = call.sendExtensions
        callBuilder.sendDocument = call.sendDocument
        callBuilder.autoPersist = call.autoPersist
        val callRequest = callBuilder.build()

        val client = call.client
        val concurrencyContext = client.concurrencyInfo as RequestContext
        val adapterContext = client.scalarAdapters as RequestContext
        // Client contexts first, then the call's own context on top
        val mergedContext = (if (adapterContext !== EmptyRequestContext)
            adapterContext.fold(concurrencyContext, RequestContextMerger.INSTANCE) else concurrencyContext)
                .plus(client.context).plus(callRequest.context)

        val builder = CallRequest.Builder(callRequest.operation)
                .addContext(client.concurrencyInfo as RequestContext)
                .addContext(client.scalarAdapters as RequestContext)
                .addContext(mergedContext)
                .addContext(callRequest.context)
        // Client values go in first as defaults; the null checks below then let only values the
        // call set replace them.
        builder.method = client.method
        builder.headers = client.headers
        builder.sendExtensions = client.sendExtensions
        builder.sendDocument = client.sendDocument
        builder.autoPersist = client.autoPersist

        // Values set on the call override the client defaults
        if (callRequest.method != null) builder.method = callRequest.method
        if (callRequest.headers != null) builder.headers = callRequest.headers
        if (callRequest.sendExtensions != null) builder.sendExtensions = callRequest.sendExtensions
        if (callRequest.sendDocument != null) builder.sendDocument = callRequest.sendDocument
        if (callRequest.autoPersist != null) builder.autoPersist = callRequest.autoPersist
        val request = builder.build()

        // The chain starts at index 0, so the client interceptors run in order before the network
        // interceptor appended last.
        val responses = InterceptorChain(CollectionExtensions.plus(client.interceptors, client.networkInterceptor), 0).proceed(request)
        // Reuses the scheduler's own dispatcher when it wraps one; otherwise the scheduler is
        // adapted.
        val dispatcher = if (scheduler is DispatcherScheduler) scheduler.dispatcher else SchedulerDispatcher(scheduler)
        val stream = EventStream.fromFlow(FlowOperators.runOn(responses, dispatcher))

        // Index 0 with no default takes only the first emitted response.
        return AssemblyHooks.onAssembly(ElementAtSingle(stream, 0L, null))
    }

}
