/*
 * Provider that returns a new single-thread ExecutorService on every call, built with the
 * ThreadFactory held in setCipToken; each executor is separate, and the caller owns it and must
 * shut it down.
 */
package o;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class RequestWithReferralVnrcr implements AddCreditCardDetails {
    @Override // o.AddCreditCardDetails
    public final Object get() {
        ExecutorService executorService = Executors.newSingleThreadExecutor(setCipToken.IconCompatParcelizer);
        Objects.requireNonNull(executorService, "Cannot return null from a non-@Nullable @Provides method");
        return executorService;
    }
}
