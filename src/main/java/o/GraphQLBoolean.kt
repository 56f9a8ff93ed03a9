package o

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL Boolean scalar of the CMS schema.
 */
public class GraphQLBoolean {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
    }
}
