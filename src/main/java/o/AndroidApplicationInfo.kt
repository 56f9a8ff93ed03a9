/*
 * Bundles GraphQL client configuration: two network transports, scalar adapters, interceptors, an
 * execution context, an optional dispatcher, an HTTP method, headers and flags. At construction,
 * init picks a dispatcher, wraps a coroutine scope on it in an execution state, and builds a
 * network router over both transports using that state's dispatcher. close tears down the scope
 * and both transports. Builder is a mutable bag of optional settings whose write call merges extra
 * execution contexts into one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package o

import com.apollographql.apollo3.ConcurrencyInfo as ExecutionState
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.http.HttpHeader as Header
import com.apollographql.apollo3.api.http.HttpMethod as RequestMethod
import com.apollographql.apollo3.interceptor.ApolloInterceptor as Interceptor
import com.apollographql.apollo3.interceptor.NetworkInterceptor as RequestRouter
import com.apollographql.apollo3.internal.defaultDispatcher
import com.apollographql.apollo3.internal.failOnNativeIfLegacyMemoryManager
import com.apollographql.apollo3.network.NetworkTransport as Transport
import com.apollographql.apollo3.network.http.HttpEngine as RequestEncoder
import com.apollographql.apollo3.network.http.HttpInterceptor as RequestListener
import com.apollographql.apollo3.network.ws.WebSocketEngine as ClientSetting
import com.apollographql.apollo3.network.ws.WsProtocol
import kotlinx.coroutines.CoroutineDispatcher as DispatchSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import java.util.ArrayList

/**
 * The constructor is private, so instances can only be created from inside this class or its
 * companion.
 */
class AndroidApplicationInfo private constructor(
    private var transport: Transport,
    @JvmField val subject: CustomScalarAdapters,
    private var secondaryTransport: Transport,
    @JvmField val interceptors: List<Interceptor>,
    @JvmField val executorFactory: ExecutionContext,
    private val dispatchSource: DispatchSource?,
    @JvmField val requestMethod: RequestMethod?,
    @JvmField val headers: List<Header>?,
    @JvmField val firstFlag: Boolean?,
    @JvmField val secondFlag: Boolean?,
    @JvmField val thirdFlag: Boolean?,
    private var fourthFlag: Boolean?,
    private val builder: Builder
) : Closeable {

    /**
     * Assigned exactly once in init, together with router.
     */
    @JvmField val executionState: ExecutionState
    @JvmField val router: RequestRouter

    init {
        var source = dispatchSource
        // A null dispatchSource falls back to the library's defaultDispatcher.
        if (source == null) {
            source = defaultDispatcher
        }
        // close cancels this same scope through executionState.
        val scope = CoroutineScope(source)
        executionState = ExecutionState(source, scope)
        val stateSource = executionState.dispatcher
        // Must run after executionState is assigned, because the dispatcher is read back from it.
        router = RequestRouter(transport, secondaryTransport, stateSource)
    }

    /**
     * The scope is cancelled with no cause before both transports are disposed.
     */
    override fun close() {
        executionState.coroutineScope.cancel(null)
        transport.dispose()
        secondaryTransport.dispose()
    }

    /**
     * Every setting starts null, except for the adapter builder, the two lists and
     * executorFactory.
     */
    class Builder : Logger<Any> {
        @JvmField var firstFlag: Boolean? = null
        @JvmField var transport: Transport? = null
        @JvmField var secondFlag: Boolean? = null
        @JvmField var headers: List<Header>? = null
        @JvmField var encoder: RequestEncoder? = null
        @JvmField var firstText: String? = null
        @JvmField var thirdFlag: Boolean? = null
        @JvmField var fourthFlag: Boolean? = null
        @JvmField var fifthFlag: Boolean? = null
        @JvmField var requestMethod: RequestMethod? = null
        @JvmField var longOption: Long? = null
        @JvmField var secondaryTransport: Transport? = null
        @JvmField var errorHandler: TriFunction<in Throwable, in Long, in ResultCallback<in Boolean>, out Any?>? = null
        @JvmField var clientSetting: ClientSetting? = null
        @JvmField var configurationOptions: WsProtocol.Factory? = null
        @JvmField var secondText: String? = null
        @JvmField var dispatchSource: DispatchSource? = null
        @JvmField val subjectBuilder: CustomScalarAdapters.Builder =
            CustomScalarAdapters.Builder()
        @JvmField val interceptors: List<Interceptor> = ArrayList()
        /**
         * The same list object as interceptors, not a copy.
         */
        private val allInterceptors: List<Interceptor> = interceptors
        @JvmField val listeners: List<RequestListener> = ArrayList()
        /**
         * Starts Empty so that successive write calls have a base to combine onto.
         */
        @JvmField var executorFactory: ExecutionContext =
            ExecutionContext.Empty

        /**
         * Runs failOnNativeIfLegacyMemoryManager every time a Builder is created.
         */
        init {
            failOnNativeIfLegacyMemoryManager()
        }

        /**
         * Each call replaces executorFactory with its plus combination with the argument. For
         * example, starting from Empty, write(a) then write(b) leaves Empty plus a plus b.
         * Returning the builder allows calls to be chained.
         */
        override fun write(factory: ExecutionContext): Any {
            val combined = executorFactory.plus(factory)
            executorFactory = combined
            return this
        }
    }

    companion object
}
