/*
 * Defines the GraphQL object type "Button" once, in the companion, and declares that it implements
 * the shared "Entry" interface type.
 */
package o

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import java.util.Collections

public class TrivialVariantSerializer {

    public companion object {

        public val buttonObservable: ObjectType = ObjectType.Builder(
            "Button",
        ).apply {
            val selections: List<InterfaceType> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces(selections)
        }.build()
    }
}
