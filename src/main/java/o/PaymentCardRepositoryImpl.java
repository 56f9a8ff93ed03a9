/*
 * Implements PaymentCardRepository around two shared sources: the ConfigurationReader singleton,
 * whose wallet service supplies stored cards, and AddCardRequest's current account, which fills
 * the update request. Sending an update is handed to the PaymentRequests object, which returns an
 * RxJava Single. The phone, postcode and email checks look only at the string they are given, and
 * each of the four returns false for empty input before any counting or matching runs. None of the
 * methods call one another, so they need no particular call order.
 */
package o;

import android.content.Context;
import android.util.Patterns;

import com.bp.mobile.bpme.mbasslibrary.model.PaymentCardDetail;
import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.bp.mobile.bpme.mbasslibrary.model.UpdatePaymentCardRequest;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class PaymentCardRepositoryImpl implements PaymentCardRepository
{
    private Context context;
    
    public PaymentCardRepositoryImpl(final Context context) {
        super();
        // A null context throws here, before the field is set.
        Intrinsics.checkNotNullParameter((Object)context, "");
        this.context = context;
    }
    
    @Override
    public final PayloadResponse getPaymentResponse(final int n) {
        // Returns null when there is no cached response or the payments list is null or empty.
        // Otherwise n must be a valid index, or List.get throws IndexOutOfBoundsException.
        // The cached cards are the wallet's (ConfigurationReader.walletService).
        if (ConfigurationReader.instance == null) {
            // Creates the shared ConfigurationReader on first use, so the field read below never
            // dereferences a null instance.
            ConfigurationReader.instance = new ConfigurationReader();
        }
        final ConversationService value = ConfigurationReader.instance.walletService;
        if (value != null) {
            final List<PayloadResponse> responses = value.getPaymentCards();
            if (responses != null && !responses.isEmpty()) {
                return responses.get(n);
            }
        }
        return null;
    }
    
    @Override
    public final UpdatePaymentCardRequest buildUpdateRequest() {
        // Nine details are taken from the current user account in a fixed order, from NICK_NAME
        // first to BILLING_EMAIL last. The keys are fixed strings.
        // The current account details are those the contact-details screen typed last (AddCardRequest.create).
        final app.AddCardRequest current = app.AddCardRequest.getCurrent();
        // If getCurrent returned null, the first getter call below throws NullPointerException;
        // getter values are stored as they are, without checks.
        final UpdatePaymentCardRequest updatePaymentCardRequest = new UpdatePaymentCardRequest();
        final ArrayList<PaymentCardDetail> list = new ArrayList<PaymentCardDetail>();
        final PaymentCardDetail paymentCardDetail = new PaymentCardDetail();
        paymentCardDetail.setKey("NICK_NAME");
        paymentCardDetail.setValue(current.getNickname());
        list.add(paymentCardDetail);
        final PaymentCardDetail paymentCardDetail2 = new PaymentCardDetail();
        paymentCardDetail2.setKey("FIRST_NAME");
        paymentCardDetail2.setValue(current.getFirstName());
        list.add(paymentCardDetail2);
        final PaymentCardDetail paymentCardDetail3 = new PaymentCardDetail();
        paymentCardDetail3.setKey("LAST_NAME");
        paymentCardDetail3.setValue(current.getLastName());
        list.add(paymentCardDetail3);
        final PaymentCardDetail paymentCardDetail4 = new PaymentCardDetail();
        paymentCardDetail4.setKey("ADDRESS_LINE1");
        paymentCardDetail4.setValue(current.getAddress());
        list.add(paymentCardDetail4);
        final PaymentCardDetail paymentCardDetail5 = new PaymentCardDetail();
        paymentCardDetail5.setKey("CITY");
        paymentCardDetail5.setValue(current.getCity());
        list.add(paymentCardDetail5);
        final PaymentCardDetail paymentCardDetail6 = new PaymentCardDetail();
        paymentCardDetail6.setKey("ZIP_CODE");
        paymentCardDetail6.setValue(current.getPostcode());
        list.add(paymentCardDetail6);
        final PaymentCardDetail paymentCardDetail7 = new PaymentCardDetail();
        paymentCardDetail7.setKey("COUNTRY");
        paymentCardDetail7.setValue(current.getCountry());
        list.add(paymentCardDetail7);
        final PaymentCardDetail paymentCardDetail8 = new PaymentCardDetail();
        paymentCardDetail8.setKey("BILLING_PHONE");
        paymentCardDetail8.setValue(current.getPhone());
        list.add(paymentCardDetail8);
        final PaymentCardDetail paymentCardDetail9 = new PaymentCardDetail();
        paymentCardDetail9.setKey("BILLING_EMAIL");
        paymentCardDetail9.setValue(current.getEmail());
        list.add(paymentCardDetail9);
        // Only the card-detail list is set on the request, and it keeps the order in which the
        // entries were added.
        updatePaymentCardRequest.setCardDetails((List)list);
        return updatePaymentCardRequest;
    }
    
    @Override
    public final String getPaymentAccountUri(final PayloadResponse paymentResponse) {
        Intrinsics.checkNotNullParameter((Object)paymentResponse, "");
        final String paymentAccountURI = paymentResponse.getPaymentAccountURI();
        // A null URI makes this check throw instead of returning null, so callers always get a
        // non-null string.
        Intrinsics.checkNotNullExpressionValue((Object)paymentAccountURI, "");
        return paymentAccountURI;
    }
    
    @Override
    public final Pair<String, String> parseExpiry(final Context context, final String s) {
        // The context is only null-checked; the split itself uses s alone.
        Intrinsics.checkNotNullParameter((Object)context, "");
        Intrinsics.checkNotNullParameter((Object)s, "");
        // The stored number is "prefix number" (BaseAddCardDetailsFragment joins them with one space).
        return CustomDataParser.splitFirst(s);
    }
    
    @Override
    public final Single<Result> updatePaymentCard(final String s, final UpdatePaymentCardRequest updatePaymentCardRequest) {
        Intrinsics.checkNotNullParameter((Object)s, "");
        Intrinsics.checkNotNullParameter((Object)updatePaymentCardRequest, "");
        // The Single built by the shared PaymentRequests object is returned unchanged; no
        // scheduling or error handling is added here.
        return PaymentRequests.INSTANCE.updatePaymentCard(s, updatePaymentCardRequest);
    }
    
    @Override
    public final boolean isValidPhoneLength(final String s, final int n) {
        Intrinsics.checkNotNullParameter((Object)s, "");
        boolean validateLength = false;
        // Empty input returns false without calling Validation.
        if (s.length() > 0) {
            // Only the digits of the input are counted
            final StringBuilder sb = new StringBuilder();
            // Example: "+44 (20) 7946" keeps 44207946, eight digits, and only that count reaches
            // the length check.
            for (int length = s.length(), i = 0; i < length; ++i) {
                final char char1 = s.charAt(i);
                if (Character.isDigit(char1)) {
                    sb.append(char1);
                }
            }
            final String string = sb.toString();
            Intrinsics.checkNotNullExpressionValue((Object)string, "");
            // The check is made against the second argument.
            validateLength = Validation.validateLength(string, n);
        }
        return validateLength;
    }
    
    @Override
    public final boolean isPhoneNumber(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "");
        // The whole string must be either a plus followed by digits or digits only: "+447700" and
        // "07700" pass, while "+44 77" fails on the space and "+" alone fails for lack of a digit.
        return s.length() > 0 && Pattern.compile("^\\+(?:[0-9]+)|^[0-9]+$").matcher(s).matches();
    }
    
    @Override
    public final boolean isValidPostcode(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "");
        boolean b = false;
        if (s.length() > 0) {
            boolean matches;
            if (s.length() == 0) {
                matches = true;
            }
            else {
                // Trimming lets surrounding spaces pass, so " M1 1AE " is checked as "M1 1AE".
                final String trimmed = s.trim();
                final Pattern compile = Pattern.compile("^([Gg][Ii][Rr] 0[Aa]{2})|((([A-Za-z][0-9]{1,2})|(([A-Za-z][A-Ha-hJ-Yj-y][0-9]{1,2})|(([A-Za-z][0-9][A-Za-z])|([A-Za-z][A-Ha-hJ-Yj-y][0-9]?[A-Za-z]))))\\s?[0-9][A-Za-z]{2})$");
                matches = compile.matcher(trimmed).matches();
            }
            if (matches) {
                b = true;
            }
        }
        return b;
    }
    
    @Override
    public final boolean isValidEmail(final String s) {
        Intrinsics.checkNotNullParameter((Object)s, "");
        // The whole string is matched against Android's Patterns.EMAIL_ADDRESS, and empty input is
        // false without matching.
        return s.length() > 0 && Patterns.EMAIL_ADDRESS.matcher((CharSequence)s).matches();
    }
}
