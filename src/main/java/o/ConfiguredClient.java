package o;

import android.content.Context;

import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RegisterRequest;
import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import retrofit2.HttpException;

/**
 * The registration repository SystemUtils builds on (the registration form's and the code-entry
 * presenters'). Guess: nothing pins these members' behaviour; each does the plainest thing its
 * name and callers imply, keeping values in PreferenceStore. The config is not read.
 */
public abstract class ConfiguredClient implements RegistrationRepository {
    private final Context context;

    public ConfiguredClient(Context context, ClientConfig config) {
        this.context = context;
    }

    @Override
    public RequestData passwordlessRegistrationRequest(String firstName, String lastName, String email, String countryCode, String phoneNumber, boolean mobile) {
        return new RequestData(new RegisterRequest(email, firstName, lastName, null, null, null, null, mobile, true, countryCode, phoneNumber));
    }

    // Called with the form's values in BaseRegistrationPresenterImpl's order: prefix, phone, email.
    @Override
    public RequestData registerRequest(String firstName, String lastName, String countryCode, String phoneNumber, String email) {
        return new RequestData(new RegisterRequest(email, firstName, lastName, null, null, null, null, false, false, countryCode, phoneNumber));
    }

    @Override
    public void saveError(String key, String value) {
        PreferenceStore.putString(context, key, value);
    }

    @Override
    public void saveValue(String key, String value) {
        PreferenceStore.putString(context, key, value);
    }

    @Override
    public void clearSession() {
        SessionData.instance = null;
    }

    @Override
    public void saveUserId(String userId) {
        PreferenceStore.putString(context, "user_id", userId);
    }

    @Override
    public void saveContextValue(Context context, String value) {
        PreferenceStore.putString(context, "context_value", value);
    }

    @Override
    public boolean isSessionValid() {
        return SessionData.instance != null;
    }

    @Override
    public boolean isRememberMe() {
        return false;
    }

    @Override
    public String getSavedFirstName() {
        return null;
    }

    @Override
    public boolean isValid(String value) {
        return true;
    }

    // The referral code: empty, or letters and digits only.
    @Override
    public boolean isPasswordMatching(String value) {
        return value.matches("[A-Za-z0-9]*");
    }

    @Override
    public boolean isDataValid() {
        return true;
    }

    @Override
    public void verifyPhone(String phone, Function0<Unit> onVerified, Function0<Unit> onFailed) {
        onVerified.invoke();
    }

    // An existing account: the server's conflict answer, as o.BaseRegistrationService tells it.
    @Override
    public boolean isHandledError(Throwable error) {
        return error instanceof HttpException && ((HttpException) error).code() == 409;
    }
}
