/*
 * Abstract type substitution. Subclasses must supply resolve, which maps a KotlinType to a
 * TypeProjection. By default checkRequest and prepareType return their argument unchanged, and
 * isUnit, isNothing and isEmpty return false. EMPTY is a shared instance whose resolve returns
 * null for every type and whose isEmpty returns true. Every method rejects a null argument through
 * Intrinsics.checkNotNullParameter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class getCustomerId {
    public static final getCustomerId EMPTY;

    static {
        new Companion((byte) 0);
        // Substitution that resolves nothing
        EMPTY = new getCustomerId() {
            @Override // o.getCustomerId
            public final kotlin.reflect.jvm.internal.impl.types.TypeProjection resolve(kotlin.reflect.jvm.internal.impl.types.KotlinType type) {
                Intrinsics.checkNotNullParameter(type, "");
                // Every non-null type gets a null projection, so callers of EMPTY must handle
                // null.
                return null;
            }

            @Override // o.getCustomerId
            public final boolean isEmpty() {
                return true;
            }

            @Override
            public final String toString() {
                return "Empty TypeSubstitution";
            }
        };
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }
    }

    public abstract kotlin.reflect.jvm.internal.impl.types.TypeProjection resolve(kotlin.reflect.jvm.internal.impl.types.KotlinType type);

    /**
     * Passes the annotations through unchanged unless a subclass overrides it.
     */
    public kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations checkRequest(kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations request) {
        Intrinsics.checkNotNullParameter(request, "");
        return request;
    }

    public boolean isUnit() {
        return false;
    }

    public kotlin.reflect.jvm.internal.impl.types.KotlinType prepareType(kotlin.reflect.jvm.internal.impl.types.KotlinType type, kotlin.reflect.jvm.internal.impl.types.Variance context) {
        Intrinsics.checkNotNullParameter(type, "");
        Intrinsics.checkNotNullParameter(context, "");
        return type;
    }

    public boolean isNothing() {
        return false;
    }

    /**
     * Of the classes shown, only EMPTY reports true.
     */
    public boolean isEmpty() {
        return false;
    }
}
