/*
 * Maps a payment method type string to an Android drawable resource id by switching on the
 * string's hash code and then confirming the match with an exact equals check.
 */
package o;

public final class FieldKt {

    // Returns the drawable for a payment method type, or -1 when there is none.
    public static int iconFor(String paymentMethodType) {
        // -1 is returned for unknown types, for strings whose hash matches a case but whose text
        // differs, and from the default branch.
        int i = -1;
        // A null type throws NullPointerException here; matching is case-sensitive, so
        // "credit_visa" yields -1 while "Credit_Visa" yields ic_card_visa.
        int hashCode = paymentMethodType.hashCode();
        // Each case constant is the hash of the literal compared in that case; the equals check
        // guards against other strings that share the same hash.
        switch (hashCode) {
            case -1002015490:
                return !paymentMethodType.equals("Credit_BPGasoline") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_bp_gasoline;
            case -994738799:
                return !paymentMethodType.equals("Fuel_BPPlus") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_fuel_card;
            case -49624683:
                return !paymentMethodType.equals("Credit_BPVisa") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_bp_visa;
            case 63433873:
                // Both "iDeal_2_iDeal_2" here and "IDEAL_IDEAL" in the next case map to the same
                // ic_ideal drawable.
                return !paymentMethodType.equals("iDeal_2_iDeal_2") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_ideal;
            case 166852523:
                return !paymentMethodType.equals("IDEAL_IDEAL") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_ideal;
            case 209243693:
                return !paymentMethodType.equals("Credit_BPmeVisa") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_fnbo_card;
            case 281869928:
                return !paymentMethodType.equals("Credit_Master") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_mastercard;
            case 283337327:
                return !paymentMethodType.equals("Credit_Discover") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_discover;
            case 541839054:
                return !paymentMethodType.equals("Loyalty_BPRPOINTS") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_loyalty_logo;
            case 827497775:
                return !paymentMethodType.equals("maestro") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_maestro;
            case 1363042117:
                return !paymentMethodType.equals("Credit_AMEX") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_amex;
            case 1363696071:
                return !paymentMethodType.equals("Credit_Visa") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_visa;
            case 1522357695:
                return !paymentMethodType.equals("PayPal_PayPal") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_card_paypal;
            case 1990246687:
                return !paymentMethodType.equals("ApplePay_ApplePay") ? i : com.bp.mobile.bpme.uk.R.drawable.ic_apple_pay;
            default:
                return i;
        }
    }
}
