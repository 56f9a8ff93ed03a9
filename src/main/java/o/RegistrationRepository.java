package o;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.bp.mobile.bpme.registrationlibrary.registerservice.registerrequest.RequestData;

/**
 * What the code-entry presenter (VerifyCodePresenterImpl) asks of registration: the request
 * bodies it sends, and where it keeps the user id, errors and session.
 */
public interface RegistrationRepository {
    RequestData passwordlessRegistrationRequest(String str, String str2, String regIdentifier, String str4, String str5, boolean z);

    RequestData registerRequest(String str, String str2, String str3, String str4, String str5);

    void saveError(String key, String value);

    void saveValue(String key, String value);

    void clearSession();

    void saveUserId(String userId);

    void saveContextValue(Context context, String value);

    boolean isSessionValid();

    // The rest: what the registration form's presenter (BaseRegistrationPresenterImpl) asks.
    boolean isRememberMe();

    String getSavedFirstName();

    boolean isValid(String value);

    boolean isPasswordMatching(String value);

    boolean isDataValid();

    void verifyPhone(String phone, Function0<Unit> onVerified, Function0<Unit> onFailed);

    boolean isHandledError(Throwable error);
}
