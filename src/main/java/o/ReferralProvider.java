/*
 * Supplies a referral object by taking the Context held in a ContextModuleProvider's module and
 * passing it to ReferralModule.provide. The wrapped provider must be a ContextModuleProvider, or
 * get throws ClassCastException.
 */
package o;

import android.content.Context;

import java.util.Objects;

public final class ReferralProvider implements CreditCardDetailsProvider {
    private final CreditCardDetailsProvider contextProvider;

    @Override
    public final Object get() {
        Context context = ((ContextModuleProvider) this.contextProvider).module.context;
        // A null Context raises NullPointerException with this message instead of reaching
        // ReferralModule.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return ReferralModule.provide(context);
    }

    public ReferralProvider(CreditCardDetailsProvider creditCardDetailsProvider) {
        this.contextProvider = creditCardDetailsProvider;
    }
}
