/*
 * Backs the profile screen's data operations using the shared AudienceStore, which holds per-field
 * edit attempts, the user info loaded from preferences and the saved date of birth. Profile
 * updates, consent fetches and consent reads go through the user API of a ConfigurationReader
 * singleton that is created on first use. Insurance updates go through a proxy ApiClient that is
 * also created on first use. Each network operation is returned as an Observable, with
 * Completables converted by toObservable, so the presenter can concatenate them into one save
 * chain. Mobile numbers are converted between the local 0-prefixed form and the +44 form.
 */
package o;

import android.content.Context;
import android.text.format.DateFormat;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.UserConsentsCache;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class AudienceExtension implements AudienceDataSource {
    /**
     * Shared state that every method here reads or writes; within this class the cached user info
     * is replaced only by loadUserInfo.
     */
    private final AudienceStore store;

    AudienceExtension(AudienceStore store) {
        super();
        this.store = store;
    }

    @Override
    public void onNameChanged(String key, String value, ProfileField field) {
        // Records the edit through AudienceSettings.save against the store's per-field attempt
        // map.
        AudienceSettings.save(this.store.fieldAttempts, key, value, field);
    }

    @Override
    public void onFieldChanged(String key, String value, ProfileField field) {
        // Undoes a recorded edit in the same attempt map through AudienceSettings.remove.
        AudienceSettings.remove(this.store.fieldAttempts, key, value, field);
    }

    @Override
    public void loadUserInfo() {
        // Replaces the cached user info with the object stored under the "user_info" preference
        // key, using the type token to recover the BPmeUserInfo type.
        this.store.userInfo = (BPmeUserInfo) PreferenceStore.readObject(this.store.context, "user_info", new UserInfoTypeToken().getType());
    }

    @Override
    public BPmeUserInfo getUserInfo() {
        return this.store.userInfo;
    }

    @Override
    public String formatMobileNumber(String localNumber) {
        // An 11 digit local number loses its leading zero for the +44 prefix
        if (localNumber != null && localNumber.length() == 11) {
            // For example "07123456789" becomes "+447123456789".
            return "+44" + localNumber.substring(1);
        }
        // Null or any other length gives an empty string, not null.
        return "";
    }

    @Override
    public String getMobileNumber() {
        // Null when no user info is cached or it has no mobile number, and that null is returned
        // unchanged.
        String originalPhoneString = this.store.userInfo == null ? null : this.store.userInfo.getMobileNumber();
        if (originalPhoneString != null && originalPhoneString.startsWith("+44")) {
            // Reverses formatMobileNumber, so "+447123456789" becomes "07123456789"; trim strips
            // whitespace at both ends of the remainder.
            originalPhoneString = "0" + originalPhoneString.substring(3).trim();
        }
        return originalPhoneString;
    }

    @Override
    public String getDateOfBirth() {
        return this.store.getSavedDate();
    }

    @Override
    public Observable fetchMarketingConsents(Context context, boolean reconsent) {
        // Without reconsent the result completes at once with no items, so the presenter's chain
        // goes straight to completion.
        if (reconsent) {
            ConversationTokenRequestData$Companion consentBuilder = new ConversationTokenRequestData$Companion(context);
            BPmeUserConsents consentsResponse = UserConsentsCache.getInstance().getResponseGetUserConsents();
            // Gets the sms channels from the cached consents response; an empty list is passed to
            // addConsent as null.
            List<String> consentTypes = ConversationTokenRequestData$Companion.getChannelsFor("sms", consentsResponse);
            consentBuilder.addConsent("General Marketing", true, null, consentTypes.isEmpty() ? null : consentTypes, consentsResponse);
            // The sync is a Completable, converted so it can join the Observable chain.
            Completable completable = consentBuilder.syncConsents(context);
            return completable.toObservable();
        }
        return Observable.empty();
    }

    @Override
    public Observable updateUserInfo(Context context, BPmeUserInfoUpdateRequest requestInfo) {
        // Merges the caller's values with the recorded field attempts before sending.
        BPmeUserInfoUpdateRequest updateRequest = AudienceSettings.buildUpdateRequest(this.store.fieldAttempts, requestInfo);
        // Creates the shared reader on first use and reuses it afterwards.
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Completable completable = ConfigurationReader.instance.userApi.updateUserInfo(context, updateRequest, null);
        return completable.toObservable();
    }

    @Override
    public void clearFieldChanges() {
        // Resets only the phone number's attempt count to zero and leaves the other fields'
        // entries as they are.
        this.store.fieldAttempts.put(ProfileField.PHONE_NUMBER, 0);
    }

    @Override
    public void saveUserConsents(BPmeUserConsents consents) {
        // fetchMarketingConsents later reads this cache when building a reconsent.
        UserConsentsCache.getInstance().setResponseGetUserConsents(consents);
    }

    @Override
    public Observable<BPmeUserConsents> getUserConsents(Context context) {
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        return ConfigurationReader.instance.userApi.getUserConsents(context);
    }

    @Override
    public Date parseDate(String dateFromApi) {
        // Expects day/month/year text, such as "31/01/1990".
        return DateFormatter.parse(dateFromApi, "dd/MM/yyyy");
    }

    @Override
    public String formatDate(Calendar calendar) {
        return DateFormat.format("yyyy-MM-ddTHH:mm:ssZ", calendar).toString();
    }

    @Override
    public Observable updateInsurance(InsuranceRequest insurance) {
        // The proxy client and its user service are each created once and then
        // reused. The proxy client must exist before its service can be created.
        if (ApiClients.loyaltyClient == null) {
            ApiClients.loyaltyClient = new ApiClient("https://loyalty-api.example/proxy/v1/");
        }
        ApiClient proxyClient = ApiClients.loyaltyClient;
        if (proxyClient.userService == null) {
            proxyClient.userService = proxyClient.retrofit.create(ProxyUserService.class);
        }
        // Sends the insurance request through the proxy service's getUser call and returns that
        // call's observable.
        return proxyClient.userService.getUser(insurance);
    }
}
