/*
 * Holds the Apollo custom scalar type that maps GraphQL "Boolean" to kotlin.Boolean.
 */
package o

import com.apollographql.apollo3.api.CustomScalarType as ScalarType

public class TypedListVariantSerializer {

    public companion object {

        public val booleanType: ScalarType = ScalarType("Boolean", "kotlin.Boolean")
    }
}
