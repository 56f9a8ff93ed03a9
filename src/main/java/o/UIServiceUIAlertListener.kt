package o

import java.util.Collections

public class UIServiceUIAlertListener {

    public companion object {

        public val alertObservable: Observable = Observable.Builder(
            "LargeTile",
        ).apply {
            // Calling add on this list throws UnsupportedOperationException, because singletonList
            // is fixed-size.
            val selections: List<ExecutorFactory.DefaultImpls> =
                Collections.singletonList(TypedMapVariantSerializer.typedMap)
            this.interfaces = selections
        }.build()
    }
}
