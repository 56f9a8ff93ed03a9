package o;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class ValueCallable implements Callable {
    private UpdatePhoneNumberBodyDetails details;

    public ValueCallable(UpdatePhoneNumberBodyDetails details) {
        this.details = details;
    }

    /**
     * Reads details.source.current() at call time, not when the object is constructed, and parses
     * it (guess: the SDK jar has no LDValue.read; the value is JSON text).
     */
    public final java.lang.Object call() {
        return LDValue.parse(details.source.current().value);
    }
}
