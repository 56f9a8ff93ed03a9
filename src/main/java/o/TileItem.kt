package o

import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.UnionType

/**
 * The CMS union of the tile kinds a tiles collection holds: Header, LargeTile and SmallTile.
 */
public class TileItem {
    public companion object {
        public val type: UnionType = UnionType(
            "TileItem",
            ObjectType.Builder("Header").build(),
            ObjectType.Builder("LargeTile").build(),
            ObjectType.Builder("SmallTile").build()
        )
    }
}
