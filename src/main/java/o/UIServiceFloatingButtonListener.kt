package o

import java.util.Collections

public class UIServiceFloatingButtonListener {

    public companion object {

        public val listenerObservable: Observable = Observable.Builder(
            "Header",
        ).apply {
            // Every type that sets interfaces here points at the same typedMap object, not at a
            // copy.
            val selections: List<ExecutorFactory.DefaultImpls> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces = selections
        }.build()
    }
}
