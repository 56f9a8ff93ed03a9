/*
 * Builds the "GreetingMessage" GraphQL object type once, when the companion loads, and marks it as
 * implementing "Entry".
 */
package o

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import java.util.Collections

public class UIServiceAppStateListener {

    public companion object {

        public val listenerObservable: ObjectType = ObjectType.Builder(
            "GreetingMessage",
        ).apply {
            // Reading typedMap here first initializes that companion, so the one-element list gets
            // a built interface.
            val selections: List<InterfaceType> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces(selections)
        }.build()
    }
}
