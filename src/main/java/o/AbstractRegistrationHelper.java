/*
 * Base RegistrationHelper that builds the two registration payloads and sends analytics.
 * createRegisterRequest and createCodeRequest wrap user input into RequestData and
 * CodeRequestData, and both pass the phone number through InputNormalizer. createCodeRequest also
 * adds consent entries to the shared tokenData object and stores a preference before it reads the
 * consent list back. The remaining methods forward to shared objects: the connectivity receiver,
 * AppsFlyer, and an EnjoymentDialogInteraction that is created lazily by whichever method first
 * needs it.
 */
package o;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.bp.mobile.bpme.commonlibrary.api.model.ConsentRequestData;
import com.bp.mobile.bpme.commonlibrary.ui.ConnectivityReceiver;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.CodeRegisterRequest;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.CodeRequestData;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RegisterRequest;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractRegistrationHelper implements RegistrationHelper {
    /**
     * Consent holder shared across calls: acceptTerms adds entries to it, and createCodeRequest
     * reads them back through buildAddUserConsentRequest.
     */
    private final ConversationTokenRequestData$Companion tokenData;
    private final Context context;

    public AbstractRegistrationHelper(final Context context, final ConversationTokenRequestData$Companion tokenData) {
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter(tokenData, "");
        this.context = context;
        this.tokenData = tokenData;
    }
    
    protected final Context getContext() {
        return this.context;
    }
    
    @Override
    public final void updatePreferences() {
        RegistrationPreferences.update(this.context);
    }
    
    @Override
    public final RequestData createRegisterRequest(final String userName, final String password, final String countryCode, final String phoneNumber, final String language) {
        NullChecks.checkNotNullParameter((Object)userName, "");
        NullChecks.checkNotNullParameter((Object)password, "");
        NullChecks.checkNotNullParameter((Object)countryCode, "");
        NullChecks.checkNotNullParameter((Object)phoneNumber, "");
        NullChecks.checkNotNullParameter((Object)language, "");
        final Boolean enabled = Boolean.TRUE;
        // Only the user name, password, country code, normalized phone number and language come
        // from the caller. The other fields are fixed empty strings or null, and both Boolean
        // arguments are the same TRUE value.
        return new RequestData(new RegisterRequest("", userName, password, "", "", null, "", enabled, enabled, countryCode, InputNormalizer.normalize(phoneNumber), language));
    }
    
    @Override
    public final boolean isConnected() {
        // Refreshes the receiver's state before reading it, instead of returning whatever it last
        // held.
        ConnectivityReceiver.Companion.refresh();
        return ConnectivityReceiver.Companion.isConnected();
    }
    
    @Override
    public final CodeRequestData createCodeRequest(final String userName, final String phoneNumber, final String countryCode, final String channel, final String language, final boolean commsPrefViewed) {
        NullChecks.checkNotNullParameter((Object)userName, "");
        NullChecks.checkNotNullParameter((Object)phoneNumber, "");
        NullChecks.checkNotNullParameter((Object)countryCode, "");
        NullChecks.checkNotNullParameter((Object)channel, "");
        NullChecks.checkNotNullParameter((Object)language, "");
        // Runs before buildAddUserConsentRequest below, so the terms and privacy entries are added
        // to tokenData before the consent list is taken from it.
        this.acceptTerms(true);
        // Stores the commsPrefViewed flag under COMMS_PREF_VIEWED as a side effect of building the
        // request.
        PreferenceStore.putBoolean(this.context, "COMMS_PREF_VIEWED", commsPrefViewed);
        final String normalizedNumber = InputNormalizer.normalize(phoneNumber);
        final List<ConsentRequestData> consentRequestData = this.tokenData.buildAddUserConsentRequest(this.context).getConsentRequestData();
        // The single chosen channel is wrapped in a one-element list, e.g. channel X becomes [X].
        final List<String> singletonList = Collections.singletonList(channel);
        NullChecks.checkNotNullExpressionValue((Object)singletonList, "");
        return new CodeRequestData(new CodeRegisterRequest(userName, true, language, normalizedNumber, countryCode, channel, consentRequestData, singletonList));
    }
    
    /**
     * Adds the terms and conditions and privacy policy consents to tokenData, each with a true
     * flag and null extra fields. createCodeRequest calls it with true.
     */
    public void acceptTerms(final boolean accepted) {
        this.tokenData.addConsentRequest("Terms and Conditions", true, null, null);
        this.tokenData.addConsentRequest("Privacy Policy", true, null, null);
    }
    
    @Override
    public final void logRegistrationComplete(final String method, final String userId) {
        NullChecks.checkNotNullParameter((Object)method, "");
        NullChecks.checkNotNullParameter((Object)userId, "");
        final Map<String, Object> values = new HashMap<>();
        values.put("af_success", Boolean.TRUE);
        values.put("af_registration_method", method);
        // With an empty userId the tracker's user id is not set, but the completion event is still
        // logged.
        if (userId.length() > 0) {
            AnalyticsTracker.AppsFlyerTracker.setUserId(userId);
        }
        AppsFlyerLib.getInstance().logEvent(this.context, "af_complete_registration", values);
        DebugLog.log("af_complete_registration: " + method);
    }
    
    @Override
    public final void sendEvent(final String eventName) {
        NullChecks.checkNotNullParameter((Object)eventName, "");
        // Creates the shared EnjoymentDialogInteraction lazily. Every method here that uses it
        // repeats this check before reading instance.
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        final EnjoymentDialogInteraction interaction = EnjoymentDialogInteraction.instance;
        // Each registered launcher receives the event in turn. With no launchers, nothing is sent.
        for (final EnjoymentDialogInteractionLauncher launcher : interaction.launchers) {
            launcher.logEvent(this.context, eventName);
        }
    }
    
    @Override
    public final void sendEvent(final String eventName, final String value) {
        NullChecks.checkNotNullParameter((Object)eventName, "");
        NullChecks.checkNotNullParameter((Object)value, "");
        if (EnjoymentDialogInteraction.instance == null) {
            EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
        }
        // The two-argument form hands the event to the interaction itself instead of looping over
        // its launchers.
        EnjoymentDialogInteraction.instance.logEvent(this.context, eventName, value);
    }
    
    @Override
    public final void trackReferralRegistration(final Context context, final String source) {
        NullChecks.checkNotNullParameter(context, "");
        NullChecks.checkNotNullParameter((Object)source, "");
        // Only a source equal to ReferralTypes.getLinkType() is tracked as a link referral. Any
        // other string, including an empty one, is tracked as manual. The event uses the context
        // passed in, not the stored one.
        if (NullChecks.areEqual((Object)source, (Object)ReferralTypes.getLinkType())) {
            if (EnjoymentDialogInteraction.instance == null) {
                EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
            }
            EnjoymentDialogInteraction.instance.trackEvent(context, "ReferralRegistrationWithLink");
        }
        else {
            if (EnjoymentDialogInteraction.instance == null) {
                EnjoymentDialogInteraction.instance = new EnjoymentDialogInteraction();
            }
            EnjoymentDialogInteraction.instance.trackEvent(context, "ReferralRegistrationManually");
        }
    }
}
