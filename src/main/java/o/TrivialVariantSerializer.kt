package o

import java.util.Collections

public class TrivialVariantSerializer {

    public companion object {

        public val buttonObservable: Observable = Observable.Builder(
            "Button",
        ).apply {
            // Reading typedMap initializes its companion first, so the shared Entry instance is
            // never null here.
            val selections: List<ExecutorFactory.DefaultImpls> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces = selections
        }.build()
    }
}
