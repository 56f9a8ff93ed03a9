/*
 * Builds the "Header" GraphQL object type when the companion loads and declares "Entry" as its
 * only interface.
 */
package o

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import java.util.Collections

public class UIServiceFloatingButtonListener {

    public companion object {

        public val listenerObservable: ObjectType = ObjectType.Builder(
            "Header",
        ).apply {
            // A single-element list, because interfaces() takes a list even when only one
            // interface applies.
            val selections: List<InterfaceType> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces(selections)
        }.build()
    }
}
