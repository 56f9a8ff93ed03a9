package o

import com.apollographql.apollo3.api.ObjectType

/**
 * The CMS collection of app screens inside a container.
 */
public class AppScreenListCollection {
    public companion object {
        public val type: ObjectType = ObjectType.Builder("AppScreenListCollection").build()
    }
}
