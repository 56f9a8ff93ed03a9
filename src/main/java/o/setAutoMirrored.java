/*
 * Gives a finite vectorized animation spec two int parts and default-style helpers in the nested
 * write class. read forwards the end-velocity calculation to the library's default implementation.
 * write turns the sum of the two parts into a long by multiplying it by 1,000,000.
 */
package o;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies two int parts; the helpers in write combine them and forward interpolation to a
 * VectorizedAnimationSpec.
 */
public interface setAutoMirrored<V extends AnimationVector> extends VectorizedFiniteAnimationSpec<V> {
    int read();

    int write();

    final class write {

        public static <V extends AnimationVector> V read(setAutoMirrored<V> spec, V first, V second, V third) {
            Intrinsics.checkNotNullParameter(spec, "");
            Intrinsics.checkNotNullParameter(first, "");
            Intrinsics.checkNotNullParameter(second, "");
            Intrinsics.checkNotNullParameter(third, "");
            VectorizedFiniteAnimationSpec alpha = spec;
            Intrinsics.checkNotNullParameter(alpha, "");
            Intrinsics.checkNotNullParameter(first, "");
            Intrinsics.checkNotNullParameter(second, "");
            Intrinsics.checkNotNullParameter(third, "");
            // The library default takes the three vectors in order as the initial value, the
            // target value and the initial velocity.
            return (V) VectorizedAnimationSpec.DefaultImpls.getEndVelocity(alpha, first, second, third);
        }

        public static <V extends AnimationVector> long write(setAutoMirrored<V> spec, V first, V second, V third) {
            Intrinsics.checkNotNullParameter(spec, "");
            Intrinsics.checkNotNullParameter(first, "");
            Intrinsics.checkNotNullParameter(second, "");
            Intrinsics.checkNotNullParameter(third, "");
            // The int sum is formed before it is widened, so a sum above Integer.MAX_VALUE wraps
            // first. Example: 300 + 50 gives 350 * 1000000 = 350000000.
            return (spec.read() + spec.write()) * 1000000L;
        }
    }
}
