/*
 * Declares the card and contact checks that CardFormValidator implements, plus expiry parsing,
 * stored user-info lookup and a flag setter. It extends PaymentService, so implementers also carry
 * that contract.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;

import java.util.Calendar;
import java.util.Set;

public interface CardValidator extends PaymentService {
    boolean isValidName(String str);

    String normalize(String str);

    boolean isValidPostcode(String str);

    boolean isValidCardNumber(String str);

    boolean isValid(PayloadResponse payloadResponse, Set<String> set);

    Boolean validate(String str, ContactField contactField);

    boolean isValidExpiry(String str);

    boolean isValidCvv(String str, String str2);

    BPmeUserInfo getUserInfo();

    Calendar parseExpiry(String str);

    void setFlag(Boolean bool);
}
