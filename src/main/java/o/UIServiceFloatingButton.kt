package o

import com.apollographql.apollo3.api.ObjectType as Observable

public class UIServiceFloatingButton {

    public companion object {

        /**
         * No interfaces are set, so this keeps the builder's default, unlike the Header type.
         */
        public val buttonObservable: Observable = Observable.Builder(
            "ImageBannerGreetingMessagesListCollection",
        ).build()
    }
}
