package o

public class UIServiceUIFullScreenMessage {

    public companion object {

        /**
         * Built without interfaces, so this keeps whatever default the builder starts with.
         */
        public val messageObservable: Observable = Observable.Builder(
            "ImageBannerCollection",
        ).build()
    }
}
