/*
 * Reads the java.version system property once, at class load, and reduces it to a major version
 * number. It tries a split-on-separators parse first, then the leading digits, then falls back to
 * 6. isJava9OrLater compares against that cached number.
 */
package o;

public final class FuelTicketDetail {
    private static final int javaVersion;

    static {
        String property = System.getProperty("java.version");
        int parseMajorVersion = parseMajorVersion(property);
        if (parseMajorVersion == -1) {
            // Reached when the first piece is not a plain number. For example, "9-ea" does not
            // split and fails to parse, while its leading digits give 9.
            parseMajorVersion = parseLeadingDigits(property);
        }
        // Fall back to 6 when the version can't be parsed
        javaVersion = parseMajorVersion == -1 ? 6 : parseMajorVersion;
    }

    public static boolean isJava9OrLater() {
        return javaVersion >= 9;
    }

    // Handles both the legacy "1.x" scheme and the newer "x.y" scheme
    private static int parseMajorVersion(String str) {
        try {
            // Splits on dots and underscores. "1.8.0_292" becomes 1, 8, 0, 292 and "11.0.2"
            // becomes 11, 0, 2.
            String[] split = str.split("[._]");
            int parseInt = Integer.parseInt(split[0]);
            // A leading 1 with more pieces selects the second piece, so "1.8.0_292" gives 8.
            // Otherwise the first piece is used, so "11.0.2" gives 11 and a lone "1" gives 1.
            return (parseInt != 1 || split.length <= 1) ? parseInt : Integer.parseInt(split[1]);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static int parseLeadingDigits(String str) {
        try {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (!Character.isDigit(charAt)) {
                    break;
                }
                sb.append(charAt);
            }
            // A string that starts with a non-digit leaves the builder empty. Then parseInt
            // throws, as it does for a digit run too large for an int, and the method returns -1.
            return Integer.parseInt(sb.toString());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
