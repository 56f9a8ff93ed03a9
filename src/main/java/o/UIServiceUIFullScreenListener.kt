/*
 * Builds the "ImageBanner" GraphQL object type once, in the companion, with "Entry" as its one
 * declared interface.
 */
package o

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import java.util.Collections

public class UIServiceUIFullScreenListener {

    public companion object {

        public val fullScreenObservable: ObjectType = ObjectType.Builder(
            "ImageBanner",
        ).apply {
            // Sharing one typedMap instance keeps ImageBanner tied to the same "Entry" interface
            // as the other types.
            val selections: List<InterfaceType> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces(selections)
        }.build()
    }
}
