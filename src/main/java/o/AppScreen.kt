package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of an app screen (an entry): a screen name and the tutorial it shows.
 */
public class AppScreen {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreen").interfaces(listOf(TypedMapVariantSerializer.typedMap)).build()
    }
}
