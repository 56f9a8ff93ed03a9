package o;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Reloads the account content through the locator's gifting service; emits false at once when no
 * service is set. GiftingMessageFragment's content refresh (its RequestContentSubscriber) is this.
 */
public final class AccountStatusOnSubscribe implements SingleOnSubscribe<Boolean> {
    private final Context context;
    private final CompositeDisposable disposable;

    /** source is the repository asking; it is not read. */
    public AccountStatusOnSubscribe(Context context, CompositeDisposable disposable, Object source) {
        this.context = context;
        this.disposable = disposable;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationPayload payload = ConfigurationReader.instance.payload;
        if (payload == null) {
            emitter.onSuccess(false);
            return;
        }
        payload.requestContent(context, disposable, new RequestCallbackEmitter(emitter));
    }
}
