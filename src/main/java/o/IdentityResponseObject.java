/*
 * Single source that is identical in flow to its sibling, except that the emitter is wrapped in a
 * DeviceRequestCallback. It uses the shared ConfigurationReader's handler and request value. With
 * no handler configured, it completes immediately with false rather than leaving the Single
 * pending.
 */
package o;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

public final class IdentityResponseObject implements SingleEmitterSource {
    private Context context;
    private CompositeDisposable disposable;
    private InboundEventQueueWorker$InboundQueueEventListener listener;

    public IdentityResponseObject(Context context, CompositeDisposable compositeDisposable, InboundEventQueueWorker$InboundQueueEventListener listener) {
        this.context = context;
        this.disposable = compositeDisposable;
        this.listener = listener;
    }

    @Override
    public final void subscribe(SingleEmitter singleEmitter) {
        Context context = this.context;
        CompositeDisposable compositeDisposable = this.disposable;
        // Ensures the singleton exists before reading its request handler, because a null instance
        // here would throw.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        RequestHandler requestHandler = ConfigurationReader.instance.requestHandler;
        Unit unit = null;
        if (requestHandler != null) {
            // Creates the singleton again if needed, since the settings below are read from the
            // same instance.
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // The emitter is handed over, and DeviceRequestCallback is responsible for emitting
            // success or failure.
            requestHandler.handle(context, compositeDisposable, ConfigurationReader.instance.settings.getRequestValue(), new InboundEventQueueWorker$InboundQueueEventListener$DeviceRequestCallback(singleEmitter));
            // A non-null unit marks that the request was dispatched, so the immediate false below
            // is skipped.
            unit = Unit.INSTANCE;
        }
        // No handler configured: report failure right away
        if (unit == null) {
            singleEmitter.onSuccess(Boolean.FALSE);
        }
    }
}
