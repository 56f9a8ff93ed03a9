/*
 * Supplies terms and consent data to the terms flow: a remote feature flag, consent requests built
 * from the cached consents response, the user's locale and a consents fetch from the user
 * repository. fetchUserConsents loads consents, and saveUserConsents puts them in
 * UserConsentsCache, which both build methods read, so building after saving is what makes them
 * carry the latest response. The termsShown flag lives only in this instance and starts false.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.android.LDClient;
import com.launchdarkly.sdk.android.LaunchDarklyException;

import io.reactivex.Observable;

public class TermsRepositoryImpl implements TextModalInteraction {
    private boolean termsShown = false;

    @Override
    public final boolean isUpdateImageEnabled() {
        // Any LaunchDarklyException while getting the client, as when it isn't initialised, yields
        // false, the same as the flag's default.
        try {
            return LDClient.get().boolVariation("use-feature-image-tc-update", false);
        } catch (LaunchDarklyException unused) {
            return false;
        }
    }

    @Override
    public final ConversationTokenRequestData$Companion buildTermsAndPrivacy(Context context) {
        BPmeUserConsents responseGetUserConsents = UserConsentsCache.getInstance().getResponseGetUserConsents();
        // Both consents are added as accepted at version 2.0, each given the cached consents
        // response.
        ConversationTokenRequestData$Companion builder = new ConversationTokenRequestData$Companion(context);
        builder.addConsent("Terms and Conditions", true, "2.0", null, responseGetUserConsents);
        builder.addConsent("Privacy Policy", true, "2.0", null, responseGetUserConsents);
        return builder;
    }

    @Override
    public final boolean isTermsShown() {
        return this.termsShown;
    }

    @Override
    public final void setTermsShown(boolean z) {
        this.termsShown = z;
    }

    @Override
    public final String getLocale(Context context) {
        return NavigationHelper.INSTANCE.getCurrentLocale(context);
    }

    @Override
    public final Observable<BPmeUserConsents> fetchUserConsents(Context context) {
        // The singleton is created on demand so the user repository can be reached.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.userRepository.getUserConsents(context);
    }

    @Override
    public final void saveUserConsents(BPmeUserConsents bPmeUserConsents) {
        UserConsentsCache.getInstance().setResponseGetUserConsents(bPmeUserConsents);
    }

    @Override
    public final ConversationTokenRequestData$Companion buildAllConsents(Context context) {
        BPmeUserConsents responseGetUserConsents = UserConsentsCache.getInstance().getResponseGetUserConsents();
        // The same two consents plus two loyalty consents, four in all, each accepted at version
        // 2.0.
        ConversationTokenRequestData$Companion builder = new ConversationTokenRequestData$Companion(context);
        builder.addConsent("Terms and Conditions", true, "2.0", null, responseGetUserConsents);
        builder.addConsent("Privacy Policy", true, "2.0", null, responseGetUserConsents);
        builder.addConsent("General Loyalty", true, "2.0", null, responseGetUserConsents);
        builder.addConsent("Personal Loyalty", true, "2.0", null, responseGetUserConsents);
        return builder;
    }

    @Override
    public final boolean isPrivacyAccepted(Context context) {
        BPmeUserInfo bPmeUserInfo = (BPmeUserInfo) core.PreferenceStore.INSTANCE.getObject(context, "user_info", new UserInfoTypeToken().getType());
        // Acceptance is judged on the Privacy Policy consent at version 2.0.
        return HttpJsonResponseReader.hasAccepted("Privacy Policy", "2.0");
    }
}
