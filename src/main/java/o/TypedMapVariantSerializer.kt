/*
 * Builds the "Entry" GraphQL interface type that the object types here implement.
 */
package o

import com.apollographql.apollo3.api.InterfaceType

public class TypedMapVariantSerializer {

    public companion object {

        public val typedMap: InterfaceType = InterfaceType.Builder("Entry").build()
    }
}
