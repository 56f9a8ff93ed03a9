/*
 * Supplies text for the HttpClientListener contract: the phone number held by the lazily created
 * shared VerificationSession, reduced to digits with a leading prefix removed.
 */
package o;

import android.content.Context;

public class DefaultPhonePrefixProvider implements HttpClientListener {
    // Returns the stored phone number's digits with the first matching prefix from the array resource removed.
    @Override
    public final String getText(Context context) {
        String[] stringArray = context.getResources().getStringArray(2130903069);
        if (VerificationSession.instance == null) {
            VerificationSession.instance = new VerificationSession();
        }
        String str = VerificationSession.instance.phoneNumber;
        if (str == null) {
            return "";
        }
        // Example: prefixes {"1","44"} and number "+44 7700" give digits "447700"; "1" fails, "44"
        // matches first, result "7700".
        String replaceAll = str.replaceAll("\\D+", "");
        for (String str2 : stringArray) {
            String str3 = null;
            if (replaceAll.startsWith(str2)) {
                str3 = replaceAll.replaceFirst(str2, "");
            }
            if (str3 != null) {
                return str3;
            }
        }
        // When no listed prefix matches, the digits are dropped and an empty string is returned.
        return "";
    }
}
