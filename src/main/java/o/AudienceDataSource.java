/*
 * Declares the data operations behind the about-you form. It reads stored user info, date of birth
 * and mobile number, formats and parses numbers and dates, and records which profile fields
 * changed, with old and new values. It also loads and saves consents and sends insurance and
 * user-info updates as RxJava Observables. Several of these Observables are raw, so callers get no
 * element type from the compiler.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;

import java.util.Calendar;
import java.util.Date;

import io.reactivex.Observable;

public interface AudienceDataSource {

    BPmeUserInfo getUserInfo();

    Observable<BPmeUserConsents> getUserConsents(Context context);

    Observable updateInsurance(InsuranceRequest request);

    Observable fetchMarketingConsents(Context context, boolean reconsent);

    void clearFieldChanges();

    String formatMobileNumber(String mobileNumber);

    Date parseDate(String paxDateString);

    String formatDate(Calendar paxDate);

    String getDateOfBirth();

    void saveUserConsents(BPmeUserConsents userConsents);

    void loadUserInfo();

    Observable updateUserInfo(Context context, BPmeUserInfoUpdateRequest request);

    void onNameChanged(String oldValue, String newValue, ProfileField fieldType);

    void onFieldChanged(String oldValue, String newValue, ProfileField fieldType);

    String getMobileNumber();
}
