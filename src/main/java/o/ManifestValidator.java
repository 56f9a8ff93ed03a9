/*
 * Parses decimal text into an Integer or Long, returning null instead of throwing for empty input,
 * a lone sign, a non-digit or an out-of-range value. Both methods accept an optional leading '+'
 * or '-'. They accumulate the digits as a negative number, checked against a sign-dependent limit,
 * and negate the result at the end for positive input.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public class ManifestValidator extends integration {
    public static final Integer toIntOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        // isNegative stays true only on the '-' path; limit is -Integer.MAX_VALUE for unsigned or
        // '+' input and Integer.MIN_VALUE for '-'.
        boolean isNegative = true;
        int result = 0;
        int limit = -2147483647;
        int index;
        char firstChar = str.charAt(0);
        // Any first character below '0' must be a sign, so leading whitespace yields null, and a
        // lone "+" or "-" fails the length check.
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            index = 1;
            if (firstChar == '-') {
                limit = Integer.MIN_VALUE;
            } else if (firstChar != '+') {
                return null;
            } else {
                isNegative = false;
            }
        } else {
            index = 0;
            isNegative = false;
        }
        // Digits are accumulated as a negative number so that the minimum value fits
        int limitBeforeMul = -59652323;
        while (index < length) {
            // Character.digit also accepts non-ASCII Unicode decimal digits.
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // The first time result drops below the starting bound, the bound becomes limit / 10,
            // which is -214748364 for either sign. Falling below that as well means the next
            // multiply would overflow, so the parse returns null.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int multiplied = result * 10;
            // For "2147483648", -214748364 times 10 is -2147483640, below -2147483647 + 8, so
            // null; "-2147483648" passes because its limit is Integer.MIN_VALUE.
            if (multiplied < limit + digit) {
                return null;
            }
            result = multiplied - digit;
            index++;
        }
        if (isNegative) {
            return Integer.valueOf(result);
        }
        return Integer.valueOf(-result);
    }

    /**
     * Same steps as toIntOrNull in long arithmetic, where limit / 10 is -922337203685477580.
     */
    public static final Long toLongOrNull(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        kotlin.text.CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        boolean isNegative = true;
        int index = 0;
        char firstChar = str.charAt(0);
        long limit = -9223372036854775807L;
        if (Intrinsics.compare(firstChar, 48) < 0) {
            if (length == 1) {
                return null;
            }
            if (firstChar == '-') {
                limit = Long.MIN_VALUE;
                index = 1;
            } else if (firstChar != '+') {
                return null;
            } else {
                isNegative = false;
                index = 1;
            }
        } else {
            isNegative = false;
        }
        // Digits are accumulated as a negative number so that the minimum value fits
        long result = 0;
        long limitBeforeMul = -256204778801521550L;
        while (index < length) {
            int digit = Character.digit((int) str.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -256204778801521550L) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            long multiplied = result * 10;
            long digitValue = (long) digit;
            if (multiplied < limit + digitValue) {
                return null;
            }
            result = multiplied - digitValue;
            index++;
        }
        if (isNegative) {
            return Long.valueOf(result);
        }
        return Long.valueOf(-result);
    }
}
