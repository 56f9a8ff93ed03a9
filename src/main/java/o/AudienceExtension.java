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

/**
 * Data source backed by a shared AudienceStore. Per-field attempt counts, the loaded user info and
 * the context all live in the store, so every instance built on the same store sees the same
 * state.
 */
public final class AudienceExtension implements AudienceDataSource {
    private final AudienceStore store;

    AudienceExtension(AudienceStore store) {
        super();
        this.store = store;
    }

    @Override
    public void saveValue(String key, String value, AudienceField field) {
        AudienceSettings.save(this.store.fieldAttempts, key, value, field);
    }

    @Override
    public void removeValue(String key, String value, AudienceField field) {
        AudienceSettings.remove(this.store.fieldAttempts, key, value, field);
    }

    @Override
    public void loadUserInfo() {
        // Replaces whatever user info the store held with the object saved under "user_info".
        // getUserInfo returns only what the latest load put there.
        this.store.userInfo = (BPmeUserInfo) AudiencePrefs.readObject(this.store.context, "user_info", new UserInfoTypeToken(this.store).getType());
    }

    @Override
    public BPmeUserInfo getUserInfo() {
        return this.store.userInfo;
    }

    @Override
    public String toInternationalNumber(String localNumber) {
        // An 11 digit local number loses its leading zero for the +44 prefix
        if (localNumber != null && localNumber.length() == 11) {
            return "+44" + localNumber.substring(1);
        }
        return "";
    }

    @Override
    public String getLocalPhoneNumber() {
        // Null when no user info is loaded or it has no number. Numbers without the +44 prefix
        // come back unchanged.
        String originalPhoneString = this.store.userInfo == null ? null : this.store.userInfo.getMobileNumber();
        if (originalPhoneString != null && originalPhoneString.startsWith("+44")) {
            // Spaces after the prefix are trimmed, so "+44 7700900000" gives "07700900000".
            originalPhoneString = "0" + originalPhoneString.substring(3).trim();
        }
        return originalPhoneString;
    }

    @Override
    public String getDisplayPhoneNumber() {
        return this.store.getSavedDate();
    }

    @Override
    public Observable fetchMarketingConsents(Context context, boolean reconsent) {
        // Without reconsent no consent request is built.
        if (reconsent) {
            ConsentRequestBuilder consentBuilder = new ConsentRequestBuilder(context);
            BPmeUserConsents consentsResponse = UserConsentsCache.getInstance().getResponseGetUserConsents();
            List<String> consentTypes = ConsentRequestBuilder.getConsentTypes(ConsentChannel.SMS.value, consentsResponse);
            // An empty list of consent types is passed as null rather than as an empty list.
            consentBuilder.setConsent("General Marketing", true, null, consentTypes.isEmpty() ? null : consentTypes, consentsResponse);
            Completable completable = consentBuilder.build(context);
            if (completable instanceof onReceivedHttpError) {
                return ((onReceivedHttpError) completable).MediaBrowserCompat$CustomActionResultReceiver();
            }
            return io.reactivex.plugins.RxJavaPlugins.onAssembly(new setSelectedRating(completable));
        }
        return Observable.RemoteActionCompatParcelizer();
    }

    @Override
    public Observable updateUserInfo(Context context, BPmeUserInfoUpdateRequest requestInfo) {
        BPmeUserInfoUpdateRequest updateRequest = AudienceSettings.buildUpdateRequest(this.store.fieldAttempts, requestInfo);
        if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
        }
        Completable completable = ConfigurationReader.instance.userApi.updateUserInfo(context, updateRequest, null);
        if (completable instanceof onReceivedHttpError) {
            return ((onReceivedHttpError) completable).MediaBrowserCompat$CustomActionResultReceiver();
        }
        return io.reactivex.plugins.RxJavaPlugins.onAssembly(new setSelectedRating(completable));
    }

    @Override
    public void resetFieldAttempts() {
        // Only the phone number count goes back to zero; other fields keep their counts.
        this.store.fieldAttempts.put(AudienceField.PHONE_NUMBER, 0);
    }

    @Override
    public void setUserConsents(BPmeUserConsents consents) {
        // Writes to the process-wide consents cache that fetchMarketingConsents reads from.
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
        // Expects day first, for example "31/12/1990". formatDate writes a different pattern, so
        // its output cannot be read back here.
        return DateParser.parse(dateFromApi, "dd/MM/yyyy");
    }

    @Override
    public String formatDate(Calendar calendar) {
        return DateFormat.format("yyyy-MM-ddThh:mm:ssZ", calendar).toString();
    }

    @Override
    public Observable getUser(UserId userId) {
        // The factory, the proxy client and its user service are each created once and then
        // reused. The proxy client must exist before its service can be created.
        if (ApiProvider.clientFactory == null) {
            ApiProvider.clientFactory = new RestClientFactory();
        }
        if (ApiProvider.proxyClient == null) {
            ApiProvider.proxyClient = new ProxyClient("https://loyalty-api.example/proxy/v1/");
        }
        ProxyClient proxyClient = ApiProvider.proxyClient;
        if (proxyClient.userService == null) {
            proxyClient.userService = proxyClient.serviceFactory.create(ProxyUserService.class);
        }
        return proxyClient.userService.getUser(userId);
    }
}
