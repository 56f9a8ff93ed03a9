/*
 * Builds the "TilesContainer" GraphQL object type when the companion loads and declares that it
 * implements "Entry".
 */
package o

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType
import java.util.Collections

public class URLBuilder {

    public companion object {

        public val tilesObservable: ObjectType = ObjectType.Builder(
            "TilesContainer",
        ).apply {
            // A one-element list, since TilesContainer implements only "Entry".
            val selections: List<InterfaceType> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces(selections)
        }.build()
    }
}
