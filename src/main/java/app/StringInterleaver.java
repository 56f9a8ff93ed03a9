/*
 * Merges two strings by alternating their characters, starting with the first.
 */
package app;

public final class StringInterleaver {

    static String interleave(String string1, String string2) {
        int lengthDiff = string1.length() - string2.length();
        // The first string must be equal in length or exactly one longer; null input throws at
        // length().
        if (lengthDiff < 0 || lengthDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder sb = new StringBuilder(string1.length() + string2.length());
        for (int i = 0; i < string1.length(); i++) {
            // For "ace" and "bd" the loop yields "abcde".
            sb.append(string1.charAt(i));
            if (string2.length() > i) {
                sb.append(string2.charAt(i));
            }
        }
        return sb.toString();
    }
}
