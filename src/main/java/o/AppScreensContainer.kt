package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS type of an app screens container: its list collection of app screens.
 */
public class AppScreensContainer {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreensContainer").build()
    }
}
