/*
 * Provides a single shared instance with a fixed set of two Kotlin annotation names, built once
 * when the class loads.
 */
package o;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class InternalAnnotations {
    public static final InternalAnnotations INSTANCE = new InternalAnnotations();
    private static final Set<FqName> annotations = ArraysKt.toSet(new FqName[]{new FqName("kotlin.internal.NoInfer"), new FqName("kotlin.internal.Exact")});

    private InternalAnnotations() {
    }

    /**
     * Returns the same set instance on every call.
     */
    public static Set<FqName> getAnnotations() {
        return annotations;
    }
}
