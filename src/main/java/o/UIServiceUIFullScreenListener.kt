package o

import com.apollographql.apollo3.api.InterfaceType
import com.apollographql.apollo3.api.ObjectType as Observable
import java.util.Collections

public class UIServiceUIFullScreenListener {

    public companion object {

        public val fullScreenObservable: Observable = Observable.Builder(
            "ImageBanner",
        ).apply {
            // typedMap is read from another companion, which forces that class to initialize
            // first.
            val selections: List<InterfaceType> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces(selections)
        }.build()
    }
}
