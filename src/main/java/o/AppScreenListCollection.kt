package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of an app-screen container's listCollection field: its screens.
 */
public class AppScreenListCollection {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreensContainerListCollection").build()
    }
}
