/*
 * Builds the "LargeTile" GraphQL object type when the companion loads, implementing the "Entry"
 * interface from TypedMapVariantSerializer.
 */
package o

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import java.util.Collections

public class UIServiceUIAlertListener {

    public companion object {

        public val alertObservable: ObjectType = ObjectType.Builder(
            "LargeTile",
        ).apply {
            // Holds just the one "Entry" interface that LargeTile implements.
            val selections: List<InterfaceType> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces(selections)
        }.build()
    }
}
