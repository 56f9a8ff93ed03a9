/*
 * Builds the "ImageBannerGreetingMessagesListCollection" GraphQL object type, which declares no
 * interfaces.
 */
package o

import com.apollographql.apollo3.api.ObjectType

public class UIServiceFloatingButton {

    public companion object {

        public val buttonObservable: ObjectType = ObjectType.Builder(
            "ImageBannerGreetingMessagesListCollection",
        ).build()
    }
}
