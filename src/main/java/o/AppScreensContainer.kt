package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of an app-screen container (an entry), holding its list of screens.
 */
public class AppScreensContainer {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreensContainer").interfaces(listOf(TypedMapVariantSerializer.typedMap)).build()
    }
}
