package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.Calendar;

/**
 * View contract driven by CardPresenter. Show and hide pairs toggle per-field error states.
 */
public interface CardView extends BaseView {
    void hideContactFieldError(ContactField provider);
    void showDate(Calendar calendar);
    void showCvvError(boolean isAmex);
    void showMaintenanceMessage(boolean visible, String message);
    void setPayloadValid(boolean isValid);
    /**
     * True means the day failed validation.
     */
    void showDayError(boolean showError);
    void showNickname(String nickName);
    /**
     * Null when the card type has no matching icon.
     */
    void showCardIcon(Integer iconId);
    void setCvvHint(String hint);
    void showCardNumberError();
    void showDateError();
    void hideExpiryDateError();
    void showExpiryDateError();
    void hideCardNumberError();
    void hideCvvError();
    void showUserDetails(String firstName, String lastName, String countryCode, String formattedPhoneNumber, String phone, String city, String addressStreet, String addressZip);
    void showContactFieldError(ContactField provider);
}
