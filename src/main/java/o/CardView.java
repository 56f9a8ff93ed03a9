/*
 * Lists the callbacks through which CardPresenter drives the add-card screen: paired show and hide
 * methods for field errors, setters for parsed values and card-type hints, the maintenance banner,
 * and the prefilled contact fields.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.Calendar;

public interface CardView extends BaseView {
    void hideContactFieldError(ContactField provider);
    void setExpiryDate(Calendar calendar);
    /**
     * Called with true only when the card's network type is Amex.
     */
    void showCvvError(boolean isAmex);
    void showPaymentDownMessage(boolean visible, String message);
    void setAddCardButtonEnabled(boolean isValid);
    void showNicknameError(boolean showError);
    void setCardNumber(String nickName);
    /**
     * Called with null when the card type is unknown.
     */
    void setCardTypeIcon(Integer iconId);
    void setCvvHint(String hint);
    void showCardExistsError();
    void showExpiryDateError();
    void hidePostalCodeError();
    void showPostalCodeError();
    void hideCardNumberError();
    void hideCvvError();
    void showCardFields(String firstName, String lastName, String countryCode, String formattedPhoneNumber, String phone, String city, String addressStreet, String addressZip);
    void showContactFieldError(ContactField provider);
}
