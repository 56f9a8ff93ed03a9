/*
 * Builds the "ImageBannerCollection" GraphQL object type, which declares no interfaces.
 */
package o

import com.apollographql.apollo3.api.ObjectType

public class UIServiceUIFullScreenMessage {

    public companion object {

        public val messageObservable: ObjectType = ObjectType.Builder(
            "ImageBannerCollection",
        ).build()
    }
}
