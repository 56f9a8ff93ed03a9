package o;

import android.content.Context;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Reloads the user data through the locator's gifting service, as GiftingMessageFragment's
 * PayloadSubscriber does; emits false at once when no service is set.
 */
public final class UserDataOnSubscribe implements SingleOnSubscribe<Boolean> {
    private final Context context;
    private final CompositeDisposable disposable;

    public UserDataOnSubscribe(Context context, CompositeDisposable disposable, PointsConverter converter) {
        this.context = context;
        this.disposable = disposable;
    }

    @Override
    public void subscribe(SingleEmitter<Boolean> emitter) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationReader reader = ConfigurationReader.instance;
        if (reader.payload == null) {
            emitter.onSuccess(false);
            return;
        }
        reader.payload.save(context, disposable, reader.userInfoSource.userId(), new UserDataCallbackEmitter(emitter));
    }
}
