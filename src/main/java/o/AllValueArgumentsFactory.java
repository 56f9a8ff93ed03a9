/*
 * Builds, on demand, a one-entry map from the Java mapper's deprecated-annotation message name to
 * the string constant "Deprecated in Java". The shared INSTANCE is a zero-argument Kotlin
 * function, so it can be passed to code that computes the map lazily.
 */
package o;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class AllValueArgumentsFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final AllValueArgumentsFactory INSTANCE = new AllValueArgumentsFactory();

    @Override
    public final Object invoke() {
        kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper activities = kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper.INSTANCE;
        kotlin.reflect.jvm.internal.impl.name.Name key = activities.getDEPRECATED_ANNOTATION_MESSAGE$descriptors_jvm();
        kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue value = new kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue("Deprecated in Java");
        Pair pair = new Pair(key, value);
        Intrinsics.checkNotNullParameter(pair, "");
        // Collections.singletonMap gives an immutable map of exactly this one pair, so callers
        // can't add or change arguments.
        Map map = Collections.singletonMap(pair.getFirst(), pair.getSecond());
        Intrinsics.checkNotNullExpressionValue(map, "");
        return map;
    }

    AllValueArgumentsFactory() {
        super(0);
    }
}
