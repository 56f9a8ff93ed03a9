package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of a tiles container: a page title and its tiles collection.
 */
public class TilesContainer {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("TilesContainer").build()
    }
}
