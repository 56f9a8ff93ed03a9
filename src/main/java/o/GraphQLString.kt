package o

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The GraphQL String scalar of the CMS schema.
 */
public class GraphQLString {
    public companion object {
        public val type: CustomScalarType = CustomScalarType("String", "kotlin.String")
    }
}
