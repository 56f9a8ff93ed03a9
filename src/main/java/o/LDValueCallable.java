package o;

import com.launchdarkly.sdk.LDValue;

import java.util.concurrent.Callable;

public final class LDValueCallable implements Callable {
    private PhoneDetails details;

    @Override
    public final Object call() {
        // Every call loads from details.source again and parses the result (guess: the SDK jar has no
        // LDValue.read; the loaded value is JSON text, as the other flag reads parse it).
        return LDValue.parse(this.details.source.load());
    }

    public LDValueCallable(PhoneDetails phoneDetails) {
        this.details = phoneDetails;
    }
}
