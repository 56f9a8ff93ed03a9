package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

import java.lang.ref.Reference;

public final class LogLevel implements ObjectConsumer {
    private ConsentCallback callback;

    /**
     * The argument must be a BPmeUserConsents, or the cast throws ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        final ConsentCallback callback = this.callback;
        UserConsentsCache.getInstance().setResponseGetUserConsents((BPmeUserConsents)o);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        final Reference listenerReference = ConfigurationReader.instance.hostReference;
        // Passes null when no listener reference is set or the referent was cleared. Guess: the
        // listener is the host activity, as app.UserConsentsConsumer hands it on.
        callback.onHostAvailable((ScreenHost)((listenerReference != null) ? listenerReference.get() : null));
    }

    public LogLevel(final ConsentCallback callback) {
        this.callback = callback;
    }
}
