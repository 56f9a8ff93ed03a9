/*
 * Runs an add-card form. Each input handler asks CardValidator whether a field is valid, then
 * tells the attached CardView to show or hide the matching error, or to display a parsed value.
 * Every call to the view first checks that a view is attached, so a call made while none is
 * attached is dropped. Form completeness is judged against the key list in the shared RequiredKeys
 * singleton. addMandatoryFields fills that list and onCardDetailsChanged reads it, so the user
 * fields only count once addMandatoryFields has run. onViewReady subscribes to a maintenance-toast
 * stream, and a validator flag is set by setDefaultCard and reset to true by destroy.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.LDToast;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;
import com.bp.mobile.bpme.uk.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Pair;

public class CardPresenter<T extends CardView> extends BasePresenter<T, CardValidator>
        implements XDMLifecycleApplication, AddCardPresenter {

    /**
     * The same validator also goes to the base constructor, but every handler here uses this
     * reference.
     */
    private CardValidator cardValidator;
    /**
     * Goes between the street name and the additional address details in loadUserDetails.
     */
    private final String separator = " ";
    private BaseSchedulerProvider schedulerProvider;
    private final boolean enabled = true;

    public CardPresenter(Context context, CardValidator cardValidator, BaseSchedulerProvider schedulerProvider) {
        super(context, cardValidator, schedulerProvider);
        // Each check fails fast with an exception when the argument is null.
        Intrinsics.checkNotNullParameter(context, "");
        Intrinsics.checkNotNullParameter(cardValidator, "");
        Intrinsics.checkNotNullParameter(schedulerProvider, "");
        this.cardValidator = cardValidator;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void validateCardNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "");
        // An invalid number is reported through showCardExistsError, and a valid one clears the
        // error through hideCardNumberError.
        if (!cardValidator.isValidCardNumber(number)){
            CardView cardView = getView();
            if (cardView != null){
                cardView.showCardExistsError();
            }
        } else {
            CardView cardView = getView();
            if (cardView != null){
                cardView.hideCardNumberError();
            }
        }
    }

    @Override
    public void validateExpiryDate(String date) {
        Intrinsics.checkNotNullParameter(date, "");
        if (!cardValidator.isValidExpiry(date)){
            CardView cardView = getView();
            if (cardView != null){
                cardView.showExpiryDateError();
            }
        } else {
            CardView cardView = getView();
            if (cardView != null){
                // When the date is valid, the view gets the validator's parsed Calendar rather
                // than the raw text, and no separate hide-error call is made.
                cardView.setExpiryDate(cardValidator.parseExpiry(date));
            }
        }

    }

    @Override
    public void validateCvv(PayloadResponse payLoadResponse) {
        Intrinsics.checkNotNullParameter(payLoadResponse, "");
        // The network type of the card number decides which CVV rule applies.
        String reference = cardValidator.getNetworkType(payLoadResponse.getCardNumber());
        if (!cardValidator.isValidCvv(payLoadResponse.getCvv(), reference)){
            CardView cardView = getView();
            if (cardView != null){
                // The flag is true only for "Credit_AMEX", so the view can tell the Amex error
                // case apart from the others.
                cardView.showCvvError(Intrinsics.areEqual((Object) "Credit_AMEX", (Object) reference));
            }
        } else {
            CardView cardView = getView();
            if (cardView != null){
                cardView.hideCvvError();
            }
        }
    }

    @Override
    public void validatePostalCode(String expiryDate) {
        Intrinsics.checkNotNullParameter(expiryDate, "");
        // The parameter named expiryDate holds the postcode being checked.
        if (!cardValidator.isValidPostcode(expiryDate)){
            CardView cardView = getView();
            if (cardView != null){
                cardView.showPostalCodeError();
            }
        } else {
            CardView cardView = getView();
            if (cardView != null){
                cardView.hidePostalCodeError();
            }
        }
    }

    @Override
    public void onCardDetailsChanged(PayloadResponse payLoadResponse) {
        Intrinsics.checkNotNullParameter(payLoadResponse, "");
        // Creates the shared singleton on first use, so this check works even before
        // addMandatoryFields, though without the user fields in the list.
        if (RequiredKeys.instance == null) {
            RequiredKeys.instance = new RequiredKeys();
        }
        boolean groupingValid = cardValidator.isValid(payLoadResponse, RequiredKeys.instance.requiredKeys);

        CardView cardView = getView();
        if (cardView != null) {
            // The button follows full-payload validity, so any change can turn it on or off.
            cardView.setAddCardButtonEnabled(groupingValid);
        }
    }

    @Override
    public void validateNickname(String day) {
        Intrinsics.checkNotNullParameter(day, "");
        boolean dayValid = cardValidator.isValidName(day);

        CardView cardView = getView();
        if (cardView != null){
            // The view receives the inverse of validity, so true means show the error.
            cardView.showNicknameError(!dayValid);
        }
    }

    @Override
    public void detectCardType(String number) {
        Intrinsics.checkNotNullParameter(number, "");
        // Amex cards use a four-digit CVV, all others three digits
        if (Intrinsics.areEqual((Object) cardValidator.getNetworkType(number), (Object) "Credit_AMEX")) {
            CardView cardView = getView();
            if (cardView != null) {
                cardView.setCvvHint("1234");
            }
        } else {
            CardView cardView = getView();
            if (cardView != null) {
                cardView.setCvvHint("123");
            }
        }

        // Picks the card brand icon; unknown types show no icon
        Integer cardDrawable = null;
        // The network type is looked up again here to choose the brand icon.
        String str = cardValidator.getNetworkType(number);
        // A case is matched by hash and then confirmed with equals. Any type other than the three
        // listed leaves cardDrawable null.
        switch (str.hashCode()) {
            case 281869928:
                if (str.equals("Credit_Master")) {
                    cardDrawable =  R.drawable.ic_card_mastercard;
                    break;
                }
                break;
            case 1363042117:
                if (str.equals("Credit_AMEX")) {
                    cardDrawable = R.drawable.ic_card_amex;
                    break;
                }
                break;
            case 1363696071:
                if (str.equals("Credit_Visa")) {
                    cardDrawable = R.drawable.ic_card_visa;
                    break;
                }
                break;
        }

        CardView cardView = getView();
        if (cardView != null) {
            // A null icon tells the view to show no brand icon.
            cardView.setCardTypeIcon(cardDrawable);
        }
    }

    @Override
    public void verifyCardNumber(String options) {
        Intrinsics.checkNotNullParameter(options, "");
        // The view gets the validator's normalized form of the typed number, not the raw input.
        String nickName = cardValidator.normalize(options);

        CardView cardView = getView();
        if (cardView != null){
            cardView.setCardNumber(nickName);
        }
    }

    // Formats month and four-digit year as MM/yy, or returns "" for invalid input
    @Override
    public String formatExpiryDate(int month, int date) {
        String expiry = "";
        // Returns "" when the month is 0 or less, or the year is 1000 or less. For example, month
        // 3 with year 2027 gives "03/27", and month 11 with year 2030 gives "11/30".
        if ((month > 0) && (date > 1000)) {
            StringCompanionObject cp = StringCompanionObject.INSTANCE;
            Object[] objArr = new Object[2];
            if (month <= 9) {
                StringCompanionObject cp2 = StringCompanionObject.INSTANCE;
                // Months 1 to 9 get a leading zero, so 3 becomes "03".
                objArr[0] = String.format("0%d", Arrays.copyOf(new Object[]{month}, 1));
                Intrinsics.checkNotNullExpressionValue(objArr[0], "");
            } else {
                objArr[0] = String.valueOf(month);
            }

            // Drops the first two digits of the year, so "2027" becomes "27".
            String substring = String.valueOf(date).substring(2);
            Intrinsics.checkNotNullExpressionValue(substring, "");
            objArr[1] = substring;
            expiry = String.format("%s/%s", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(expiry, "");
        }
        return expiry;
    }

    @Override
    public void addCard(PayloadResponse payLoadResponse) {
        Intrinsics.checkNotNullParameter(payLoadResponse, "");
        // Hands the payload straight to the base presenter's sendPayload, with no further checks
        // in this method.
        sendPayload(payLoadResponse);
    }

    @Override
    public void onScanCardClicked(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        MagicPolicy magneticPolicy = MagicPolicy.INSTANCE;
        // Navigation to the card scanner goes through MagicPolicy.open with a ScanCard item.
        MagicPolicy.open(context, new MenuItem2.ScanCard());
    }

    @Override
    public void onViewReady() {
        if (enabled) {
            // Each toast the maintenance stream emits is passed to handleMaintenanceToast together
            // with this presenter.
            io.reactivex.disposables.Disposable subscription = com.bp.mobile.bpme.commonlibrary.api.model.LDToastsCache.INSTANCE.getPaymentMethodMaintenanceLDToast()
                    .subscribe(toast -> handleMaintenanceToast(this, toast),
                            io.reactivex.internal.functions.Functions.ON_ERROR_MISSING,
                            io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                            io.reactivex.internal.functions.Functions.emptyConsumer());

            Intrinsics.checkNotNullExpressionValue(subscription, "");
            CompositeDisposable subscription2 = getSubscription();
            Intrinsics.checkNotNullParameter(subscription, "");
            Intrinsics.checkNotNullParameter(subscription2, "");
            // The subscription is stored in the presenter's CompositeDisposable rather than in a
            // field of its own.
            subscription2.add(subscription);
        }
    }

    @Override
    public void setDefaultCard(boolean isPayLoadRequired) {
        // setDefaultCard writes the validator flag, and destroy puts it back to true.
        cardValidator.setFlag(isPayLoadRequired);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Runs after the base teardown, so the flag is reset even once the presenter has been torn
        // down.
        cardValidator.setFlag(true);
    }

    @Override
    public void loadUserDetails() {
        String address;
        String result;

        BPmeUserInfo userInfo = cardValidator.getUserInfo();
        // With no user info, nothing is prefilled and the view is not called.
        if (userInfo != null) {
            String firstName = userInfo.getFirstName();
            String lastName = userInfo.getLastName();
            if (ConfigurationReader.instance == null) {
                ConfigurationReader.instance = new ConfigurationReader();
            }
            // The country code comes from the configured user repository using this presenter's
            // context, not from the user info.
            String countryCode = ConfigurationReader.instance.userRepository.getCountryCode(getContext());
            String city = userInfo.getCity();
            String zipCode = userInfo.getPostalCode();

            String phoneNumber = userInfo.getMobileNumber();
            String phone = null;
            String formattedPhoneNumber = null;
            // Without a mobile number, both phone parts reach the view as null.
            if (phoneNumber != null) {
                final Pair<String, String> pair =
                        CustomDataParser.splitFirst(phoneNumber);
                // The first part of the split becomes formattedPhoneNumber and the second becomes
                // phone.
                formattedPhoneNumber = pair.getFirst();
                phone = pair.getSecond();
            }


            String streetName = userInfo.getStreetName();
            if (streetName != null) {
                String additionalDetails = userInfo.getAddressAdditionalDetails();
                // For example, street "High St" with details "Flat 2" gives "High St Flat 2"
                // before it goes through the helper. An empty street with details gives just the
                // details.
                address = streetName.length() > 0 ? streetName + separator : "";
                address = additionalDetails != null ? address + additionalDetails : address;
                result = MagnesInternalClient.IconCompatParcelizer((CharSequence)address).toString();
            } else {
                // A null street name gives a null address, even when additional details exist.
                result = null;
            }

            CardView cardView = getView();
            if (cardView != null){
                cardView.showCardFields(firstName, lastName, countryCode, formattedPhoneNumber, phone, city, result, zipCode);
            }
        }
    }

    @Override
    public void validateContactField(String day, ContactField contactField, PayloadResponse payLoadEvent) {
        Intrinsics.checkNotNullParameter(day, "");
        Intrinsics.checkNotNullParameter(contactField, "");
        Intrinsics.checkNotNullParameter(payLoadEvent, "");
        boolean spinnerValid = cardValidator.validate(day, contactField);
        if (!spinnerValid) {
            CardView cardView = getView();
            if (cardView != null) {
                cardView.showContactFieldError(contactField);
            }
        } else {
            CardView cardView = getView();
            if (cardView != null) {
                cardView.hideContactFieldError(contactField);
            }
        }
        // Re-checks the whole payload so the add button keeps up with contact edits.
        onCardDetailsChanged(payLoadEvent);
    }

    // Registers the user fields that a valid payload must contain
    @Override
    public void addMandatoryFields() {
        if (RequiredKeys.instance == null) {
            RequiredKeys.instance = new RequiredKeys();
        }
        RequiredKeys cardEventPayloadValidator = RequiredKeys.instance;
        // Each call appends all six keys again. The list lives in a static singleton, so it is
        // still there for later presenters.
        cardEventPayloadValidator.requiredKeys.add(CardFieldKeys.FIRSTNAME.key);
        cardEventPayloadValidator.requiredKeys.add(CardFieldKeys.LASTNAME.key);
        cardEventPayloadValidator.requiredKeys.add(CardFieldKeys.MOBILEPHONE.key);
        cardEventPayloadValidator.requiredKeys.add(CardFieldKeys.EMAIL.key);
        cardEventPayloadValidator.requiredKeys.add(CardFieldKeys.ADDRESSLINE1.key);
        cardEventPayloadValidator.requiredKeys.add(CardFieldKeys.CITY.key);

    }

    // The form's card-added hook: nothing more happens on it here.
    @Override
    public void onAccountAdded() {
    }

    // Shows the maintenance message only when the toast carries a non-empty type
    public static void handleMaintenanceToast(CardPresenter details, LDToast toast) {
        Intrinsics.checkNotNullParameter(details, "");
        Intrinsics.checkNotNullParameter(toast, "");
        if (toast.getType() != null) {
            String type = toast.getType();
            Intrinsics.checkNotNull(type);
            if (type.length() > 0) {
                CardView cardView = (CardView) details.getView();
                if (cardView != null) {
                    cardView.showPaymentDownMessage(true, toast.getMessage());
                }
                // Returns here so that a shown banner is not then hidden by the code below.
                return;
            }
        }
        CardView cardView = (CardView) details.getView();
        if (cardView != null) {
            // A null or empty toast type hides the banner and passes an empty message.
            cardView.showPaymentDownMessage(false, "");
        }
    }
}
