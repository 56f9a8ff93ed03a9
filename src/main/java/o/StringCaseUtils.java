/*
 * Two case helpers for strings. capitalize uppercases a leading letter only when it falls in a to
 * z. toLowerAscii lowercases every A to Z letter and copies all other characters unchanged.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

// Case changes here only touch ASCII letters.
public final class StringCaseUtils {
    public static final String capitalize(String str) {
        Intrinsics.checkNotNull(str, "");
        // An empty string is returned as is, so charAt(0) is never called on it.
        if (!(str.length() == 0)) {
            Character valueOf = Character.valueOf(str.charAt(0));
            // '{' is the character after 'z', so the range is a to z. "abc" becomes "Abc", while
            // "1x" and "éa" come back unchanged.
            if (!('a' <= valueOf.charValue() && valueOf.charValue() < '{')) {
                valueOf = null;
            }
            if (valueOf != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(Character.toUpperCase(valueOf.charValue()));
                String substring = str.substring(1);
                Intrinsics.checkNotNullExpressionValue(substring, "");
                sb.append(substring);
                str = sb.toString();
            }
        }
        return str;
    }

    public static final String toLowerAscii(String str) {
        Intrinsics.checkNotNull(str, "");
        StringBuilder sb = new StringBuilder(str.length());
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            // '[' is the character after 'Z', so only A to Z change. For example, "ÄBc" becomes
            // "Äbc".
            if (!('A' <= charAt && charAt < '[')) {
                charAt = Character.valueOf(charAt).charValue();
            } else {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "");
        return sb2;
    }
}
