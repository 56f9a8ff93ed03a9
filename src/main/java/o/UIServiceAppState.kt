/*
 * Holds the Apollo scalar type that maps GraphQL "String" to kotlin.String.
 */
package o

import com.apollographql.apollo3.api.CustomScalarType as ScalarType

public class UIServiceAppState {

    public companion object {

        public val stringType: ScalarType = ScalarType("String", "kotlin.String")
    }
}
