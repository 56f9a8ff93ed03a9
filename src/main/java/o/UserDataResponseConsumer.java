package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;

import io.reactivex.disposables.CompositeDisposable;

public final class UserDataResponseConsumer implements ResponseConsumer {
    private UserDataLoader serializer;
    private Context context;
    private ResultCallback carrier;
    private CompositeDisposable disposables;
    private String tag;

    /**
     * Status 0 is the success path; any other status is logged and then either retried or reported
     * as failure.
     */
    @Override // o.ResponseConsumer
    public final void accept(Object obj) {
        UserDataLoader userDataLoader = this.serializer;
        Context context = this.context;
        ResultCallback resultCallback = this.carrier;
        CompositeDisposable compositeDisposable = this.disposables;
        String str = this.tag;
        GetUserDataResponse getUserDataResponse = (GetUserDataResponse) obj;
        if (getUserDataResponse.getStatus() != 0) {
            // Retry reruns the same load with the original context, disposables, tag and callback.
            Runnable runnable = () -> userDataLoader.load(context, compositeDisposable, str, resultCallback);
            String eventName = AnalyticsTracker.Endpoint.GET_USER_DATA.eventName;
            String valueOf = String.valueOf(getUserDataResponse.getStatus());
            if (AnalyticsTracker.instance == null) {
                AnalyticsTracker.instance = new AnalyticsTracker();
            }
            // The analytics value is the numeric status as text, e.g. status 31 logs "31".
            AnalyticsTracker.instance.logEvent(context, eventName, valueOf, null);
            int status = getUserDataResponse.getStatus();
            // Statuses 35 and 31, or no stored referral code, lead to a retry
            if (status != 35 && status != 31 && !ReferralHelper.load(context, ReferralHelper.KEY).isEmpty()) {
                // The failure branch still calls onSuccess() on the loader, as the success branch
                // does.
                LifecycleTracker.INSTANCE.current();
                LifecycleTracker.reset();
                userDataLoader.onSuccess();
                // The callback is optional, so a null callback gets neither failure nor result.
                if (resultCallback != null) {
                    getUserDataResponse.getStatus();
                    resultCallback.onFailure();
                }
                return;
            }
            userDataLoader.retry(context, compositeDisposable, runnable);
            return;
        }
        // Store user data and record SUCCESS before any callback runs, so listeners see the new
        // state.
        LifecycleTracker current = LifecycleTracker.INSTANCE.current();
        current.userData = current.toUserData(getUserDataResponse);
        LifecycleTracker.events.record(LifecycleTracker.Status.SUCCESS);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // The referral code is stored only when the referral feature is configured and enabled.
        if (ConfigurationReader.instance.referralFeature != null) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            if (ConfigurationReader.instance.referralFeature.isEnabled()) {
                ReferralHelper.store(context, "referral_code_to_send", getUserDataResponse.getReferralCode());
            }
        }
        userDataLoader.onSuccess();
        if (resultCallback != null) {
            resultCallback.onResult(getUserDataResponse);
        }
    }

    public UserDataResponseConsumer(UserDataLoader userDataLoader, Context context, ResultCallback resultCallback, CompositeDisposable compositeDisposable, String str) {
        this.serializer = userDataLoader;
        this.context = context;
        this.carrier = resultCallback;
        this.disposables = compositeDisposable;
        this.tag = str;
    }
}
