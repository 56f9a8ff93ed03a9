package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfoUpdateRequest;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

import java.util.Calendar;

/**
 * Presenter contract for the screen behind AudienceView. Phone, date and user info calls pass
 * straight through to the data source.
 */
public interface AudienceHit extends BasePresenter {

    void loadUserInfo();
    void setTitle(String str);
    void populateDate();
    void populateTitle();
    void removeValue(String str, String str2, AudienceField field);
    void saveValue(String str, String str2, AudienceField field);

    public void saveUserInfo(BPmeUserInfoUpdateRequest requestInfo, UserId userId, boolean reconsent);

    String formatDate(Calendar calendar);
    String getLocalPhoneNumber();
    String toInternationalNumber(String str);
    String getDisplayPhoneNumber();

    BPmeUserInfo getUserInfo();

    void onDateClicked();

    void validatePhone(String str);
    void markScreenOneShown();
}
