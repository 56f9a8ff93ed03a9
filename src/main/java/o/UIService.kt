/*
 * Holds the Apollo scalar type that maps GraphQL "Int" to kotlin.Int.
 */
package o

import com.apollographql.apollo3.api.CustomScalarType as ScalarType

public class UIService {

    public companion object {

        public val intType: ScalarType = ScalarType("Int", "kotlin.Int")
    }
}
