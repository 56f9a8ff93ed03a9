package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS collection of app screens containers, the root field of the app screens query.
 */
public class AppScreensContainerCollection {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreensContainerCollection").build()
    }
}
