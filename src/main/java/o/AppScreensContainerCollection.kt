package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of the appScreensContainerCollection field: the matching app-screen containers.
 */
public class AppScreensContainerCollection {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreensContainerCollection").build()
    }
}
