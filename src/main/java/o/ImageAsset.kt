package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS image asset type; the queries select its url.
 */
public class ImageAsset {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("Asset").build()
    }
}
