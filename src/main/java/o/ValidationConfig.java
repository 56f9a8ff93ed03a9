/*
 * Immutable value holding a mode, an optional callback and a fallback mode, with equality, hashing
 * and a text form built from all three.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ValidationConfig {
    public static final Marker marker = new Marker((byte) 0);
    /**
     * Mask 6 sets bits 2 and 4, so the nulls passed here are ignored: the callback becomes a new
     * NetworkExtensionKt$$ExternalSyntheticLambda0(0) and the fallback becomes STRICT.
     */
    private static final ValidationConfig DEFAULT = new ValidationConfig(getSubAgent.STRICT, null, null, 6);
    final getSubAgent mode;
    final NetworkExtensionKt$$ExternalSyntheticLambda0 callback;
    final getSubAgent fallback;

    public ValidationConfig(final getSubAgent mode, final NetworkExtensionKt$$ExternalSyntheticLambda0 callback, final getSubAgent fallback) {
        // Mode and fallback must be non-null, and construction fails at once otherwise; callback
        // may be null.
        Intrinsics.checkNotNullParameter(mode, "");
        Intrinsics.checkNotNullParameter(fallback, "");
        this.mode = mode;
        this.callback = callback;
        this.fallback = fallback;
    }

    // Bit 2 of the mask selects a fresh callback, bit 4 reuses the mode as the fallback.
    public ValidationConfig(getSubAgent mode, NetworkExtensionKt$$ExternalSyntheticLambda0 callback, getSubAgent fallback, int mask) {
        this(mode, (mask & 2) != 0 ? new NetworkExtensionKt$$ExternalSyntheticLambda0(0) : callback,
                (mask & 4) != 0 ? mode : fallback);
    }

    public static final ValidationConfig getDefault() {
        return ValidationConfig.DEFAULT;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ValidationConfig)) {
            return false;
        }
        final ValidationConfig validationConfig = (ValidationConfig) o;
        // Modes are compared by identity, while the callback goes through areEqual, which treats
        // two nulls as equal.
        return this.mode == validationConfig.mode && Intrinsics.areEqual(this.callback, validationConfig.callback) && this.fallback == validationConfig.fallback;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.mode.hashCode();
        final NetworkExtensionKt$$ExternalSyntheticLambda0 callback = this.callback;
        // A null callback contributes 0, matching the null-tolerant comparison in equals.
        return (hashCode * 31 + ((callback == null) ? 0 : callback.hashCode())) * 31 + this.fallback.hashCode();
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.mode + ", sinceVersion=" + this.callback + ", reportLevelAfter=" + this.fallback + ')';
    }

    public static final class Marker {
        private Marker() {

        }

        /**
         * The byte argument is ignored; this constructor only gives outside access to the private
         * one.
         */
        public Marker(byte b) {
            this();
        }
    }
}
