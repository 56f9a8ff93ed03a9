/*
 * Declares what the about-you profile screen's presenter offers, as a BasePresenter: callbacks for
 * field, name and date-of-birth changes, formatting of the date of birth and mobile number,
 * loading of title and consents, and a submit taking the update request, an insurance request and
 * a reconsent flag.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

import java.util.Calendar;

public interface AboutYouPresenter extends BasePresenter {

    void init();
    void setTitle(String str);
    void onDateOfBirthClicked();
    void loadTitle();
    void onFieldChanged(String str, String str2, ProfileField field);
    void onNameChanged(String str, String str2, ProfileField field);

    public void submit(BPmeUserInfoUpdateRequest requestInfo, InsuranceRequest insurance, boolean reconsent);

    String formatDateOfBirth(Calendar calendar);
    String getMobileNumber();
    String formatMobileNumber(String str);
    String getDateOfBirth();

    BPmeUserInfo getUserInfo();

    void showDatePicker();

    void saveMobileNumber(String str);
    void loadConsents();
}
