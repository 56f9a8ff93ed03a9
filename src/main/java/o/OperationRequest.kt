/*
 * Carries an operation together with its id, data, error list (pages), extras, execution context
 * and cache flag. A request can only be created through the nested Builder. newBuilder copies a
 * request back into a builder, so a caller can change some fields and build a new request. build
 * fills in an empty map when extras is null.
 */
package o

import com.apollographql.apollo3.api.Error as GraphError
import com.apollographql.apollo3.api.ExecutionContext as RequestContext
import com.apollographql.apollo3.api.Operation as GraphOperation
import java.util.UUID

@Suppress("MemberVisibilityCanBePrivate")
class OperationRequest<D : GraphOperation.Data> private constructor(
        private val id: UUID,
        private val operation: GraphOperation<D>,
        @JvmField val data: D?,
        @JvmField var pages: List<GraphError>?,
        private val extras: Map<String, Any>,
        @JvmField val executionType: RequestContext,
        private val fetchFromCache: Boolean
) {

    fun newBuilder(): Builder<D> {
        // The operation, id and data go through the constructor; the remaining fields are copied
        // below.
        val builder = Builder(operation, id, data)
        builder.pages = pages
        builder.extras = extras
        // The new builder starts from RequestContext.Empty, so plus yields this request's context
        // rather than a merge with some other context.
        builder.executionType = builder.executionType.plus(executionType)
        builder.fetchFromCache = fetchFromCache
        return builder
    }

    @Suppress("MemberVisibilityCanBePrivate", "JoinDeclarationAndAssignment")
    class Builder<D : GraphOperation.Data>(
            private val operation: GraphOperation<D>,
            @JvmField var id: UUID,
            private val data: D?
    ) {

        @JvmField
        var pages: List<GraphError>? = null

        @JvmField
        var executionType: RequestContext = RequestContext.Empty

        @JvmField
        var extras: Map<String, Any>? = null

        /**
         * When this is not set, built requests do not fetch from the cache.
         */
        @JvmField
        var fetchFromCache: Boolean = false

        fun build(): OperationRequest<D> {
            val operation: GraphOperation<D>
            val pages: List<GraphError>?
            val extras: Map<String, Any>
            val executionType: RequestContext

            operation = this.operation
            pages = this.pages
            executionType = this.executionType
            // A null extras becomes an empty map, so a built request never holds null extras.
            extras = this.extras ?: emptyMap()

            return OperationRequest(id, operation, data, pages, extras, executionType, fetchFromCache)
        }

    }

}
