package o;

import android.content.Context;

/** What the phone verification screen asks of its presenter (VerifyPhonePresenterImpl). */
public interface VerifyPhonePresenter {
    void onResendRequested();

    void requestCode(String phoneNumber, String countryCode);

    void verifyCode(String phoneNumber, String countryCode, String code);

    void onInputChanged(String input);

    void onPhoneChanged(String input);

    void fetchToken(Context context);
}
