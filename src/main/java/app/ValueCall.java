/*
 * A Callable that, on each call, reads the holder's current payload content and returns the result
 * of LDValue.read applied to it.
 */
package app;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class ValueCall implements Callable {
    private PayloadHolder holder;

    public ValueCall(PayloadHolder holder) {
        this.holder = holder;
    }

    public final Object call() {
        return LDValue.read(this.holder.payload.content());
    }
}
