/*
 * Handles a get-user-data response. Status 0 stores a button background built from the response on
 * the Lifecycle singleton, publishes SUCCESS, saves the referral code when the referral promo is
 * available, and then notifies the loader and the callback. Any other status is first logged to
 * analytics. Statuses 35 and 31, or an empty stored session, re-run the load through loader.retry.
 * Any other status publishes an error and reports failure to the callback.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import app.Lifecycle;

public final class UserDataResponseConsumer implements Consumer {
    private UserDataLoader serializer;
    private Context context;
    private UserDataCallback carrier;
    private CompositeDisposable disposables;
    private String tag;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        UserDataLoader userDataLoader = this.serializer;
        Context context = this.context;
        UserDataCallback resultCallback = this.carrier;
        CompositeDisposable compositeDisposable = this.disposables;
        String str = this.tag;
        GetUserDataResponse getUserDataResponse = (GetUserDataResponse) obj;
        if (getUserDataResponse.getStatus() != 0) {
            // Captures the same arguments so that a retry re-issues an identical load; it is used
            // only on the retry branch.
            Runnable runnable = () -> userDataLoader.load(context, compositeDisposable, str, resultCallback);
            String eventName = AnalyticsTracker.Endpoint.GET_USER_DATA.eventName;
            String valueOf = String.valueOf(getUserDataResponse.getStatus());
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            AnalyticsTracker.instance.logEvent(context, eventName, valueOf, null);
            int status = getUserDataResponse.getStatus();
            // Statuses 35 and 31, or no stored session, lead to a retry (guess: the stored value is the
            // signed-in session, PreferenceStore.SESSION_KEY)
            if (status != 35 && status != 31 && !PreferenceStore.getString(context, PreferenceStore.SESSION_KEY).isEmpty()) {
                Lifecycle.Companion.getInstance();
                Lifecycle.publishError();
                // The loader's onSuccess runs on this failure path as well as on the status-0
                // path.
                userDataLoader.onSuccess();
                if (resultCallback != null) {
                    // The status is read but discarded; onFailure receives no detail about the
                    // cause.
                    getUserDataResponse.getStatus();
                    resultCallback.onFailure();
                }
                return;
            }
            userDataLoader.retry(context, compositeDisposable, runnable);
            return;
        }
        Lifecycle current = Lifecycle.Companion.getInstance();
        // The background is set before SUCCESS is published, so subscribers reacting to the status
        // can already read it.
        current.buttonBackground = current.createButtonBackground(getUserDataResponse);
        Lifecycle.statusSubject.onNext(Lifecycle.Status.SUCCESS);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The referral code is saved only when a referral promo exists and reports itself
        // available; otherwise any previously saved code is left untouched.
        if (ConfigurationReader.instance.referralPromo != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            if (ConfigurationReader.instance.referralPromo.isAvailable()) {
                PreferenceStore.putString(context, "referral_code_to_send", getUserDataResponse.getReferralCode());
            }
        }
        // The loader is told before the callback receives the response.
        userDataLoader.onSuccess();
        if (resultCallback != null) {
            resultCallback.onSuccess(getUserDataResponse);
        }
    }

    public UserDataResponseConsumer(UserDataLoader userDataLoader, Context context, UserDataCallback resultCallback, CompositeDisposable compositeDisposable, String str) {
        this.serializer = userDataLoader;
        this.context = context;
        this.carrier = resultCallback;
        this.disposables = compositeDisposable;
        this.tag = str;
    }
}
