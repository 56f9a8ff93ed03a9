package o;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class LDValueCallable implements Callable {
    private PhoneDetails details;

    @Override
    public final Object call() {
        // Every call loads from details.source again and passes the result to LDValue.read.
        return LDValue.read(this.details.source.load());
    }

    public LDValueCallable(PhoneDetails phoneDetails) {
        this.details = phoneDetails;
    }
}
