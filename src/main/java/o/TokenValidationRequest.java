/*
 * Declares a non-final subclass of getSplitPaymentEnabled with only an empty public constructor.
 */
package o;

class TokenValidationRequest extends getSplitPaymentEnabled {
    public TokenValidationRequest() {
    }
}
