package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS tiles collection of a container: its compiled schema type, and the tile items read for
 * it.
 */
public class TilesCollection(@JvmField val items: List<Any?>? = null) {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("TilesCollection").build()
    }
}
