/*
 * Static string helpers with optional case-insensitive matching: equality, replace-all, prefix and
 * suffix tests, blank detection, region comparison and repetition. Case-sensitive paths in equals,
 * startsWith and endsWith call the String methods directly. When ignoring case, startsWith and
 * endsWith use MagnesInternalClient.regionMatches, and replace always searches with
 * MagnesInternalClient.indexOf. Every method but equals checks its reference parameters with
 * Intrinsics, so a null argument throws before any work is done.
 */
package o;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public class MetadataBuilderCompanion extends ManifestValidator {
    /**
     * Two nulls are equal, and a null never equals a non-null string, in either order.
     */
    public static final boolean equals(String text, String other, boolean ignoreCase) {
        if (text == null) {
            return other == null;
        }
        return !ignoreCase ? text.equals(other) : text.equalsIgnoreCase(other);
    }

    /**
     * Replaces every occurrence, scanning left to right without overlap. If there is no match, the
     * same text instance is returned. Example: replace("a-b-c", "-", "+", false) finds index 1 and
     * appends "a+", resumes at 2, finds 3 and appends "b+", then finds nothing and appends the
     * tail "c", giving "a+b+c".
     */
    public static final String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(oldValue, "");
        Intrinsics.checkNotNullParameter(newValue, "");
        CharSequence sequence = (CharSequence) text;
        int index = MagnesInternalClient.indexOf(sequence, oldValue, 0, ignoreCase);
        if (index < 0) {
            return text;
        }
        int length = oldValue.length();
        // An empty search value still has to advance the search position
        int searchStep = length <= 0 ? 1 : length;
        // The capacity is sized for a single replacement and only seeds the builder, which grows
        // as needed. A negative value means the int sum overflowed.
        int capacity = text.length() - length + newValue.length();
        if (capacity < 0) {
            throw new OutOfMemoryError();
        }
        StringBuilder sb = new StringBuilder(capacity);
        int start = 0;
        do {
            sb = sb.append(sequence, start, index).append(newValue);
            start = index + length;
            // Ends the loop once the match position reaches the end of the text, so an empty
            // oldValue does not search past it.
            if (index >= text.length()) {
                break;
            }
            index = MagnesInternalClient.indexOf(sequence, oldValue, index + searchStep, ignoreCase);
        } while (index > 0);
        String result = sb.append(sequence, start, text.length()).toString();
        Intrinsics.checkNotNullExpressionValue(result, "");
        return result;
    }

    /**
     * When ignoring case, compares the first prefix.length() characters of text with prefix.
     */
    public static final boolean startsWith(String text, String prefix, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(prefix, "");
        if (!ignoreCase) {
            return text.startsWith(prefix);
        }
        return MagnesInternalClient.regionMatches(text, 0, prefix, 0, prefix.length(), ignoreCase);
    }

    /**
     * Same test, but prefix is compared starting at startIndex in text.
     */
    public static final boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(prefix, "");
        if (!ignoreCase) {
            return text.startsWith(prefix, startIndex);
        }
        return MagnesInternalClient.regionMatches(text, startIndex, prefix, 0, prefix.length(), ignoreCase);
    }

    public static final boolean endsWith(String text, String suffix, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(suffix, "");
        if (!ignoreCase) {
            return text.endsWith(suffix);
        }
        // Aligns suffix with the last suffix.length() characters of text.
        return MagnesInternalClient.regionMatches(text, text.length() - suffix.length(), suffix, 0, suffix.length(), true);
    }

    /**
     * Empty text counts as blank. Otherwise every character must satisfy Character.isWhitespace or
     * Character.isSpaceChar, so a no-break space, which only the second accepts, also counts. The
     * scan stops at the first other character.
     */
    public static final boolean isBlank(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        int length = charSequence.length();
        boolean blank = true;
        if (length != 0) {
            Intrinsics.checkNotNullParameter(charSequence, "");
            Iterator it = ((Iterable) new kotlin.ranges.IntRange(0, charSequence.length() - 1)).iterator();
            boolean allWhitespace;
            while (true) {
                if (!it.hasNext()) {
                    allWhitespace = true;
                    break;
                }
                char charAt = charSequence.charAt(((kotlin.collections.IntIterator) it).nextInt());
                if (!Character.isWhitespace(charAt) && !Character.isSpaceChar(charAt)) {
                    allWhitespace = false;
                    break;
                }
            }
            if (allWhitespace) {
                return blank;
            }
            return false;
        }
        return blank;
    }

    public static final boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        Intrinsics.checkNotNullParameter(text, "");
        Intrinsics.checkNotNullParameter(other, "");
        if (!ignoreCase) {
            // String.regionMatches returns false, rather than throwing, when either region falls
            // outside its string.
            return text.regionMatches(offset, other, otherOffset, length);
        }
        return text.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }

    /**
     * Example: repeat("ab", 3) appends "ab" three times to a builder presized to 6 and gives
     * "ababab". A count of 0 or an empty sequence gives "", a count of 1 returns toString(), and a
     * one-character sequence fills a char array directly.
     */
    public static final String repeat(CharSequence charSequence, int count) {
        String result = "";
        Intrinsics.checkNotNullParameter(charSequence, "");
        // A negative count throws IllegalArgumentException, and the message includes the value.
        if (count < 0) {
            StringBuilder message = new StringBuilder();
            message.append("Count 'n' must be non-negative, but was ");
            message.append(count);
            message.append('.');
            throw new IllegalArgumentException(message.toString().toString());
        }
        if (count != 0) {
            if (count != 1) {
                int length = charSequence.length();
                if (length != 0) {
                    if (length != 1) {
                        StringBuilder sb = new StringBuilder(charSequence.length() * count);
                        kotlin.ranges.IntProgression range = new kotlin.ranges.IntRange(1, count);
                        kotlin.collections.IntIterator iterator = (kotlin.collections.IntIterator) new kotlin.ranges.IntProgressionIterator(range.getFirst(),
                                range.getLast(), range.getStep());
                        while (iterator.hasNext()) {
                            iterator.nextInt();
                            sb.append(charSequence);
                        }
                        result = sb.toString();
                        Intrinsics.checkNotNullExpressionValue(result, "");
                    } else {
                        char charAt = charSequence.charAt(0);
                        char[] chars = new char[count];
                        for (int i = 0; i < count; i++) {
                            chars[i] = charAt;
                        }
                        result = new String(chars);
                    }
                }
            } else {
                result = charSequence.toString();
            }
        }
        return result;
    }
}
