/*
 * Shared singleton Kotlin Function1 that returns Unit after checking its argument.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Only checks that the given response is not null.
public final class NonNullResponseFunction extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final NonNullResponseFunction INSTANCE = new NonNullResponseFunction();

    public NonNullResponseFunction() {
        super(1);
    }

    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-null argument of any other type, before the
        // null check runs.
        NullChecks.checkNotNull((com.bp.mobile.bpme.commonlibrary.api.model.IDPAccessTokenResponse) obj, "");
        return Unit.INSTANCE;
    }
}
