/*
 * Holds a result value together with a callback taking a Throwable, and compares, hashes and
 * prints by both fields.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletedWithCancellation {
    private Object result;
    /**
     * Must be non-null: hashCode calls its hashCode directly, while result may be null.
     */
    public final Function1<Throwable, Unit> onCancellation;

    public CompletedWithCancellation(Object result, Function1<? super Throwable, Unit> function) {
        this.result = result;
        // The unchecked cast narrows a Function1 over any supertype of Throwable to one over
        // Throwable, which any Throwable argument still satisfies.
        this.onCancellation = (Function1) function;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation completedWithCancellation = (CompletedWithCancellation) other;
        if (!ObjectChecks.areEqual(this.result, completedWithCancellation.result)) {
            return false;
        }
        if (!ObjectChecks.areEqual(this.onCancellation, completedWithCancellation.onCancellation)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object result = this.result;
        // Uses the 31-multiplier combination; for a null result and a callback hash of 5 this
        // gives 0 * 31 + 5 = 5.
        return ((result == null ? 0 : result.hashCode()) * 31) + this.onCancellation.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ')';
    }
}
