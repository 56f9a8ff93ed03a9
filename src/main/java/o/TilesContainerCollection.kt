package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS collection of tiles containers, the root field of the tiles query.
 */
public class TilesContainerCollection {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("TilesContainerCollection").build()
    }
}
