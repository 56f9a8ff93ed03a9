package o;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Zero-argument function; super(0) declares the arity.
 */
final class AllValueArgumentsFactory extends Lambda implements Function0 {
    public static final AllValueArgumentsFactory INSTANCE = new AllValueArgumentsFactory();

    @Override
    public final Object invoke() {
        Activities activities = Activities.INSTANCE;
        MetricKey key = Activities.getMessageKey();
        MetricValueImpl value = new MetricValueImpl("Deprecated in Java");
        Pair pair = new Pair(key, value);
        Intrinsics.checkNotNullParameter(pair, "");
        // Immutable single-entry map from the message key to a fixed value.
        Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(map, "");
        return map;
    }

    AllValueArgumentsFactory() {
        super(0);
    }
}
