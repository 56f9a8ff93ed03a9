/*
 * Checks the fields of a card form held in a PayloadResponse. isValid runs one check per requested
 * field key and passes only when at least one check ran and none failed. The card number and CVV
 * checks depend on the type that getNetworkType derives from the card number, so the CVV length
 * follows the number's type. Contact fields go through validate, which picks a rule by
 * ContactField. The class also reads stored user info and forwards a flag to NetworkRequest.
 */
package o;

import android.content.Context;
import android.util.Patterns;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Pair;

public class CardFormValidator extends PaymentManager implements CardValidator {
    public CardFormValidator(Context context) {
        super(context);
    }

    /**
     * Collects one Boolean per key found in set, and unrecognised keys add nothing. Example: keys
     * CARDNUMBER and SECURITYCODE, with a number typed Credit_Visa and CVV "1234", add false for
     * the CVV because non-AMEX types need three characters, so the result is false.
     */
    @Override
    public final boolean isValid(PayloadResponse payloadResponse, Set<String> set) {
        ArrayList arrayList = new ArrayList();
        if (set.contains(CardFieldKeys.CARDNUMBER.key)) {
            arrayList.add(Boolean.valueOf(isValidCardNumber(payloadResponse.getCardNumber())));
        }
        if (set.contains(CardFieldKeys.SECURITYCODE.key)) {
            arrayList.add(Boolean.valueOf(isValidCvv(payloadResponse.getCvv(), getNetworkType(payloadResponse.getCardNumber()))));
        }
        if (set.contains(CardFieldKeys.ZIPCODE.key)) {
            arrayList.add(Boolean.valueOf(isValidPostcode(payloadResponse.getPostalCode())));
        }
        if (set.contains(CardFieldKeys.EXPIRYDATE.key)) {
            arrayList.add(Boolean.valueOf(isValidExpiry(payloadResponse.getExpiryDate())));
        }
        if (set.contains(CardFieldKeys.HOLDERNAME.key)) {
            String cardName = payloadResponse.getCardName();
            // Holder name passes on any non-null, non-empty text; unlike the nickname, no
            // character rule applies.
            boolean z = cardName == null || cardName.length() == 0;
            arrayList.add(Boolean.valueOf(!z));
        }
        // Rejects nicknames made only of digits, spaces and + . ' - characters. An empty nickname
        // still passes, as does one not typed yet (null).
        if (set.contains(CardFieldKeys.NICKNAME.key)) {
            String nickname = payloadResponse.getNickname() != null ? payloadResponse.getNickname() : "";
            boolean matches = nickname.matches("^[0-9\\s+.'-]*$");
            arrayList.add(Boolean.valueOf(!matches || nickname.isEmpty()));
        }
        if (set.contains(CardFieldKeys.FIRSTNAME.key)) {
            arrayList.add(validate(payloadResponse.getFirstName(), ContactField.FIRST_NAME));
        }
        if (set.contains(CardFieldKeys.LASTNAME.key)) {
            arrayList.add(validate(payloadResponse.getLastName(), ContactField.LAST_NAME));
        }
        if (set.contains(CardFieldKeys.MOBILEPHONE.key)) {
            // The pair's first part is checked as a phone prefix and its second as the number, so
            // this key adds two entries and both must pass.
            Pair phoneParts = CustomDataParser.splitFirst(payloadResponse.getMobilePhone());
            arrayList.add(validate((String) phoneParts.getSecond(), ContactField.PHONE_NUMBER));
            arrayList.add(validate((String) phoneParts.getFirst(), ContactField.PHONE_PREFIX));
        }
        if (set.contains(CardFieldKeys.EMAIL.key)) {
            arrayList.add(validate(payloadResponse.getEmail(), ContactField.EMAIL));
        }
        if (set.contains(CardFieldKeys.ADDRESSLINE1.key)) {
            arrayList.add(validate(payloadResponse.getAddressLine1(), ContactField.ADDRESS));
        }
        if (set.contains(CardFieldKeys.CITY.key)) {
            arrayList.add(validate(payloadResponse.getCity(), ContactField.CITY));
        }
        boolean z4 = false;
        // An empty list means no requested key was recognised, and that counts as invalid rather
        // than vacuously valid.
        if (arrayList.isEmpty()) {
            return false;
        }
        if (!arrayList.contains(Boolean.FALSE)) {
            z4 = true;
        }
        return z4;
    }

    @Override
    public final String normalize(String str) {
        return CardNumberUtils.format(str, CardNumberUtils.defaultFormat);
    }

    /**
     * Same rule as the nickname check in isValid: a non-empty string made only of digits,
     * whitespace and + . ' - fails, so "07 123" fails while "Ann" and "" pass. A null str throws.
     */
    @Override
    public final boolean isValidName(String str) {
        return !str.matches("^[0-9\\s+.'-]*$") || str.isEmpty();
    }

    /**
     * Passes when the length fits the network type, CardNumberUtils.isValidNumber accepts the
     * number and the type is non-empty. Credit_AMEX needs 15 digits, Credit_Visa 16 or 19, and
     * every other listed or unlisted type 16, so a 19-digit Credit_Master number fails. Null or
     * empty input gives false without calling isValidNumber.
     */
    @Override
    public final boolean isValidCardNumber(String str) {
        char c;
        boolean z;
        int length;
        String cardType = getNetworkType(str);
        boolean z2 = str == null || str.length() == 0;
        if (!z2) {
            length = str.length();
            // c2 stays at 65535 when no type string matches, which sends the number to the default
            // length of 16.
            char c2 = 65535;
            switch (cardType.hashCode()) {
                case -1002015490:
                    if (cardType.equals("Credit_BPGasoline")) {
                        c2 = 0;
                        break;
                    }
                    break;
                case -49624683:
                    if (cardType.equals("Credit_BPVisa")) {
                        c2 = 1;
                        break;
                    }
                    break;
                case 209243693:
                    if (cardType.equals("Credit_BPmeVisa")) {
                        c2 = 2;
                        break;
                    }
                    break;
                case 281869928:
                    if (cardType.equals("Credit_Master")) {
                        c2 = 3;
                        break;
                    }
                    break;
                case 283337327:
                    if (cardType.equals("Credit_Discover")) {
                        c2 = 4;
                        break;
                    }
                    break;
                case 1363042117:
                    if (cardType.equals("Credit_AMEX")) {
                        c2 = 5;
                        break;
                    }
                    break;
                case 1363696071:
                    if (cardType.equals("Credit_Visa")) {
                        c2 = 6;
                        break;
                    }
                    break;
            }
            // Expected number of digits for each card type
            switch (c2) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                    c = length == 16 ? (char) 1 : 0;
                    break;
                case 5:
                    c = length == 15 ? (char) 1 : 0;
                    break;
                case 6:
                    c = (length == 16 || length == 19) ? (char) 1 : 0;
                    break;
                default:
                    c = length == 16 ? (char) 1 : 0;
                    break;
            }
        } else {
            c = 0;
        }
        // The empty-type test rejects a number whose type could not be found, even when its length
        // fits and CardNumberUtils accepts it.
        if (!(c == 0 || !CardNumberUtils.isValidNumber(str) || cardType.contentEquals(""))) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Accepts an MM/yy string whose month is the current month or later. Non-lenient parsing turns
     * text such as "13/25" into a ParseException, which gives false. The current calendar gets the
     * parsed day and time, so only year and month decide the comparison.
     */
    @Override
    public final boolean isValidExpiry(String str) {
        String str2 = str;
        boolean z = str2 == null || str.length() == 0;
        if (z) {
            return false;
        }
        DateFormat simpleDateFormat = new SimpleDateFormat("MM/yy");
        simpleDateFormat.setLenient(false);
        try {
            Date parse = simpleDateFormat.parse(str2);
            Calendar instance = Calendar.getInstance();
            instance.setTime(parse);
            // Current month, aligned to the same day and time as the parsed expiry
            Calendar instance2 = Calendar.getInstance();
            instance2.set(5, instance.get(5));
            instance2.set(11, instance.get(11));
            instance2.set(12, instance.get(12));
            instance2.set(13, instance.get(13));
            instance2.set(14, instance.get(14));
            // Using >= 0 lets the current month itself pass, while the previous month fails.
            if (instance.compareTo(instance2) >= 0) {
                return true;
            }
        } catch (ParseException unused) {
        }
        return false;
    }

    @Override
    public final boolean isValidCvv(String str, String str2) {
        String str3 = str;
        boolean z = str3 == null || str.length() == 0;
        if (!z) {
            if ("Credit_AMEX".equals(str2)) {
                if (str3.length() != 4) {
                    return false;
                }
                return true;
            } else if (str3.length() == 3) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean isValidPostcode(String str) {
        boolean z = false;
        if (str.isEmpty()) {
            return false;
        }
        // The ^ and $ sit on opposite sides of the alternation, but matches() still needs the
        // whole trimmed string to fit one branch.
        if (str.length() == 0 || Pattern.compile("^([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9]?[A-Za-z]))))\\s?[0-9][A-Za-z]{2})$").matcher(str.trim()).matches()) {
            z = true;
        }
        if (z) {
            return true;
        }
        return false;
    }

    /**
     * Uses the same strict MM/yy parse as isValidExpiry, with a German locale. It returns a
     * Calendar set to the parsed month's first day, or null when the text does not parse.
     */
    @Override
    public final Calendar parseExpiry(String str) {
        Calendar calendar;
        DateFormat simpleDateFormat = new SimpleDateFormat("MM/yy", Locale.GERMANY);
        simpleDateFormat.setLenient(false);
        try {
            Date parse = simpleDateFormat.parse(str);
            calendar = Calendar.getInstance();
            calendar.setTime(parse);
        } catch (ParseException unused) {
            calendar = null;
        }
        return calendar;
    }

    /**
     * Unboxing means a null Boolean throws before NetworkRequest.setEnabled is reached.
     */
    @Override
    public final void setFlag(Boolean bool) {
        NetworkRequest.setEnabled(bool.booleanValue());
    }

    /**
     * Picks a rule by contactField. EMAIL must match Patterns.EMAIL_ADDRESS, and PHONE_PREFIX must
     * be digits with an optional leading +, so "+44" and "44" pass but "+" fails. PHONE_NUMBER
     * must pass Validation.validateLength with 15, POSTCODE must pass isValidPostcode, and any
     * other field only needs to be non-empty. Every branch calls isEmpty, so a null str throws.
     */
    @Override
    public final Boolean validate(String str, ContactField contactField) {
        Boolean bool;
        String str2 = str;
        ContactField contactField2 = contactField;
        if (contactField2 == ContactField.EMAIL) {
            boolean z = !str.isEmpty();
            if (z && Patterns.EMAIL_ADDRESS.matcher(str2).matches()) {
                bool = Boolean.TRUE;
            } else {
                bool = Boolean.FALSE;
            }
            return bool;
        } else if (contactField2 == ContactField.PHONE_PREFIX) {
            boolean z2 = !str.isEmpty();
            if (z2 && Pattern.compile("^\\+(?:[0-9]+)|^[0-9]+$").matcher(str2).matches()) {
                bool = Boolean.TRUE;
            } else {
                bool = Boolean.FALSE;
            }
            return bool;
        } else if (contactField2 == ContactField.PHONE_NUMBER) {
            boolean z4 = !str.isEmpty();
            if (z4) {
                getContext();
            }
            if (!z4 || !Validation.validateLength(str2, (Integer) 15)) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } else if (contactField2 == ContactField.POSTCODE) {
            boolean z5 = !str.isEmpty();
            boolean isValidPostcode = z5 ? isValidPostcode(str2) : false;
            if (!z5 || !isValidPostcode) {
                return Boolean.FALSE;
            }
            return Boolean.TRUE;
        } else if (str.isEmpty()) {
            return Boolean.FALSE;
        } else {
            return Boolean.TRUE;
        }
    }

    /**
     * Reads the object stored under "user_info" through PreferenceStore, with a Gson TypeToken
     * that carries the BPmeUserInfo type for rebuilding it.
     */
    @Override
    public final BPmeUserInfo getUserInfo() {
        return (BPmeUserInfo) PreferenceStore.getObject(getContext(), "user_info", new TypeToken<BPmeUserInfo>() {
        }.getType());
    }
}
