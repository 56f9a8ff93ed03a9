/*
 * Callable that wraps the value the details' provider currently holds in LDValue.read; the lookup
 * happens on each call, not when the callable is built.
 */
package o;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class ProfileValueCallable implements Callable {
    private UpdatePhoneNumberBodyDetails details;

    @Override
    public final Object call() {
        return LDValue.read(details.provider.current().value);
    }

    public ProfileValueCallable(UpdatePhoneNumberBodyDetails updatePhoneNumberBodyDetails) {
        this.details = updatePhoneNumberBodyDetails;
    }
}
