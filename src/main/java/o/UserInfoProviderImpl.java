/*
 * Implements UserInfoProvider mostly by reading the shared ConfigurationReader, which is created
 * before every access if absent: its userRepository gives user-info streams, fetches and a stored
 * value, its authManager gives authentication state, and its settings and token give further
 * flags. Response states come from ResponseStates, campaign state from CampaignClassicCore, and
 * the user-level checks read the user info passed in. The Context from construction goes to every
 * repository and authManager call that takes one.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.model.RewardsSectionDowntime;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public class UserInfoProviderImpl implements UserInfoProvider {
    private final Context context;

    public UserInfoProviderImpl(Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final boolean hasNoValidToken() {
        // This guard is repeated before each ConfigurationReader access, so no method depends on
        // another having created the instance first.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        ConfigurationToken token = ConfigurationReader.instance.token;
        // A missing token counts as not valid, so null gives true; a present token gives the
        // negation of isValid.
        return !(token != null ? token.isValid() : false);
    }

    @Override
    public final BehaviorSubject<ResponseStates.State> observeResponseState() {
        // initialize runs before states() is read, and the subject is checked before being
        // returned.
        ResponseStates.initialize();
        BehaviorSubject<ResponseStates.State> states = ResponseStates.states();
        NullChecks.checkValue(states, "");
        return states;
    }

    @Override
    public final boolean hasStoredValue() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        CharSequence charSequence = (CharSequence) ConfigurationReader.instance.userRepository.storedValue();
        // Null and empty both count as absent: "" gives false, while any value with at least one
        // character gives true.
        return !(charSequence == null || charSequence.length() == 0);
    }

    @Override
    public final boolean isAuthActive() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.authManager.isActive();
    }

    @Override
    public final boolean isSettingEnabled() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.settings.isEnabled();
    }

    // True only when authentication is available, not yet successful or pending, and enabled.
    @Override
    public final boolean shouldRequestAuthentication() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Unavailable authentication ends the check before the auth state is requested.
        if (!ConfigurationReader.instance.authManager.isAvailable()) {
            return false;
        }
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        AuthStatus state = ConfigurationReader.instance.authManager.getAuthState(this.context);
        // Example: AUTH_PENDING returns false here; any other state falls through to
        // authManager.isEnabled.
        if (!(state == AuthStatus.AUTH_SUCCESSFUL || state == AuthStatus.AUTH_PENDING)) {
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            return ConfigurationReader.instance.authManager.isEnabled();
        }
        return false;
    }

    @Override
    public RewardsSectionDowntime getRewardsSectionDowntime() {
        // Builds a fresh object on each call from empty strings and false, without reading any
        // configuration.
        return new RewardsSectionDowntime("", false, "", "", "");
    }

    @Override
    public final boolean isCampaignActive() {
        return CampaignClassicCore.INSTANCE.isActive();
    }

    @Override
    public final Observable<BPmeUserInfo> observeUserInfo() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // Same lazy-reader pattern as the other getters; the repository stream is checked before
        // being returned.
        Observable<BPmeUserInfo> observable = ConfigurationReader.instance.userRepository.observeUserInfo(this.context);
        NullChecks.checkValue(observable, "");
        return observable;
    }

    @Override
    public final Single<BPmeUserInfo> fetchUserInfo() {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        // One-shot fetch for the stored context, checked like the stream above.
        Single<BPmeUserInfo> single = ConfigurationReader.instance.userRepository.fetchUserInfo(this.context);
        NullChecks.checkValue(single, "");
        return single;
    }

    @Override
    public final boolean isEmailVerified(BPmeUserInfo bPmeUserInfo) {
        NullChecks.checkParameter(bPmeUserInfo, "");
        return bPmeUserInfo.isEmailVerified();
    }

    @Override
    public final boolean hasIdpEmail(BPmeUserInfo bPmeUserInfo) {
        NullChecks.checkParameter(bPmeUserInfo, "");
        String email = bPmeUserInfo.getEmail();
        // A null email returns false before read is called; otherwise the result is
        // MagnesInternalClient.read on the email and a fixed string, with false as the third
        // argument.
        return email != null && MagnesInternalClient.read((CharSequence) email, (CharSequence) "idp.example", false);
    }
}
