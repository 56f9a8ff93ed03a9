/*
 * Serves user profile data and related actions from an Android Context. The three name getters
 * each read the stored "user_info" object afresh on every call and fall back to an empty string.
 * updateUserInfo hands the request to the user info service on a lazily created shared
 * configuration instance. buildConsentRequest fills a builder with a fixed list of consents,
 * checked against the cached consent response, and isValidName tests names against a character
 * whitelist.
 */
package app;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class UserInfoProvider implements UserInfoSource {

    /**
     * Held for the lifetime of the provider and used for every stored-data read.
     */
    private final Context context;

    public UserInfoProvider(final Context context) {
        NullChecks.checkParameter(context, "");
        this.context = context;
    }

    @Override
    public final boolean isOnline() {
        // The check runs before isConnected so the returned flag reflects the connection as just
        // checked.
        ConnectivityReceiver.Companion.checkConnection();
        return ConnectivityReceiver.Companion.isConnected();
    }

    @Override
    public final String getFirstName() {
        // The "user_info" entry is requested as the model type captured by the token; a missing
        // entry or a null first name both give "".
        BPmeUserInfo bPmeUserInfo = (BPmeUserInfo) o.PreferenceStore.readObject(this.context, "user_info", new UserInfoFirstNameToken().getType());
        if (bPmeUserInfo != null) {
            String firstName = bPmeUserInfo.getFirstName();
            if (firstName != null) {
                return firstName;
            }
        }

        return "";
    }

    @Override
    public final String getNickName() {
        // Same lookup as getFirstName, returning the nickname or "".
        BPmeUserInfo bPmeUserInfo = (BPmeUserInfo) o.PreferenceStore.readObject(this.context, "user_info", new UserInfoNickNameToken().getType());
        if (bPmeUserInfo != null) {
            String nickName = bPmeUserInfo.getNickName();
            if (nickName != null) {
                return nickName;
            }
        }

        return "";
    }

    @Override
    public final String getLastName() {
        // Same lookup as getFirstName, returning the last name or "".
        BPmeUserInfo bPmeUserInfo = (BPmeUserInfo) o.PreferenceStore.readObject(this.context, "user_info", new UserInfoLastNameToken().getType());
        if (bPmeUserInfo != null) {
            String lastName = bPmeUserInfo.getLastName();
            if (lastName != null) {
                return lastName;
            }
        }

        return "";
    }


    @Override
    public final Completable updateUserInfo(final Context context, final BPmeUserInfoUpdateRequest bPmeUserInfoUpdateRequest) {
        NullChecks.checkParameter(context, "");
        NullChecks.checkParameter(bPmeUserInfoUpdateRequest, "");

        // Guess: the first commit's ApiManager.userService is the registered user info service.
        if (o.ConfigurationReader.instance == null) {
            // Created on first use and then reused by every later call through the static field.
            o.ConfigurationReader.instance = new o.ConfigurationReader();
        }
        // The returned Completable is passed through unchanged; nothing runs until the caller
        // subscribes.
        final Completable rxAddSubscription = o.ConfigurationReader.instance.userInfoService.updateUserInfo(context, bPmeUserInfoUpdateRequest, null);
        NullChecks.checkResult(rxAddSubscription, "");

        return rxAddSubscription;
    }

    @Override
    public o.ConversationTokenRequestData$Companion buildConsentRequest(Context context, boolean b) {
        NullChecks.checkParameter(context, "");

        // Every consent added below receives this same cached response.
        BPmeUserConsents responseGetUserConsents = UserConsentsCache.getInstance().getResponseGetUserConsents();
        o.ConversationTokenRequestData$Companion builder = new o.ConversationTokenRequestData$Companion(context);
        // Only these two consents carry the version "2.0"; the later ones pass the literal string
        // "null", not a null reference.
        builder.addConsent("Terms and Conditions", true, "2.0", null, responseGetUserConsents);
        builder.addConsent("Privacy Policy", true, "2.0", null, responseGetUserConsents);

        // Channels offered for the communication consents
        List list = new ArrayList();
        ((List<Object>)list).add("email");
        ((List<Object>)list).add("sms");
        // Consents given null instead of the channel list carry no channels.
        builder.addConsent("General Loyalty", true, "null", null, responseGetUserConsents);
        builder.addConsent("Personal Loyalty", true, "null", null, responseGetUserConsents);
        // The same list object, holding "email" and "sms", is shared by the five communication
        // consents.
        builder.addConsent("Airline Partner Communications", true, "null", list, responseGetUserConsents);
        builder.addConsent("Retail Partner Communications", true, "null", list, responseGetUserConsents);
        builder.addConsent("BP Rewards Communications", true, "null", list, responseGetUserConsents);
        builder.addConsent("BP Product & Services Communications", true, "null", list, responseGetUserConsents);
        builder.addConsent("General Marketing", true, "null", list, responseGetUserConsents);
        builder.addConsent("Profiling", true, "null", null, responseGetUserConsents);

        return builder;
    }

    // An empty name counts as valid.
    @Override
    public final boolean isValidName(final String s) {
        NullChecks.checkParameter((Object) s, "");
        // After trimming, every character must be a letter, digit, apostrophe, dot, hyphen or
        // whitespace. For example " O'Neil-Smith " passes, but "Ann!" fails because of "!".
        return s.length() == 0 || Pattern.compile("^[a-zA-Z0-9\\'\\.\\-\\s'']*$").matcher(s.trim()).matches();
    }
}
