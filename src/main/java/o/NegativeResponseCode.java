/*
 * Lists five response codes (11, 13, 15, 25, 27) and tests whether an integer equals one of them.
 */
package o;

public enum NegativeResponseCode {
    NEGATIVE_RESPONSE_11(11),
    NEGATIVE_RESPONSE_13(13),
    NEGATIVE_RESPONSE_15(15),
    NEGATIVE_RESPONSE_25(25),
    NEGATIVE_RESPONSE_27(27);
    final int code;

    NegativeResponseCode(int code) {
        this.code = code;
    }

    /**
     * Compares against each constant's code in turn, so any other value, such as 12 or 0, yields
     * false.
     */
    public static boolean isNegativeResponse(int response) {
        return (response == NEGATIVE_RESPONSE_11.code || response == NEGATIVE_RESPONSE_13.code ||
                response == NEGATIVE_RESPONSE_15.code || response == NEGATIVE_RESPONSE_25.code ||
                response == NEGATIVE_RESPONSE_27.code);
    }
}
