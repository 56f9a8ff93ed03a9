/*
 * Holds one extension record (name, id, criticality flag and data) read from a JSONObject, and
 * offers static string checks: exact length, non-emptiness, a ceiling of 1.2 × a length, a match
 * against two candidates, a length of 36, and HTML-tag detection after URL-safe Base64 decoding.
 * Besides its test, each check reads one of the shared static integers seed and counter, writes an
 * updated value mod 128 to the other, and uses that value's parity to pick a branch. As a result,
 * which branch runs depends on the checks that ran before. matchesAny builds on
 * checkOptionalLength, and the other checks stand alone. All checks except containsHtml call a
 * method on value before anything else, so a null value throws NullPointerException.
 */
package sdk;

import android.util.Base64;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Name/id/data entry read from a JSON object, together with static
 * validators for string values.
 */
public final class ExtensionEntry implements Serializable {

    // State values that the scrambled control flow below keeps rewriting.
    private static int seed = 1;
    /**
     * Together with seed, this is shared by every call and every instance. Both stay in 0..127
     * while they start nonnegative, because every update adds a positive amount before reducing
     * mod 128. Being static, neither is part of an instance's serialized form.
     */
    private static int counter;

    /**
     * Value of the "name" key. The JSON constructor stores an empty string when the key is absent,
     * and the no-argument constructor leaves it null.
     */
    public String name;

    /**
     * Value of the "id" key, with the same defaults as name.
     */
    public String id;

    /**
     * Defaults to true if omitted.
     */
    public boolean criticalityIndicator;

    /**
     * Value of the "data" key, an empty string when the JSON has no such key.
     */
    public String data;

    /**
     * Leaves all three strings null and criticalityIndicator false; the true default applies only
     * to the JSON constructor.
     */
    public ExtensionEntry() {
    }

    /**
     * Returns true if the value is not empty and has exactly the given length.
     */
    public static boolean checkLength(String value, int expectedLength) {
        int current = seed;
        // ((c | 0x51) << 1) - (c ^ 0x51) equals c + 0x51, so with seed at its initial 1 this is
        // 82, and the even result sends the call to the else-if branch.
        int next = ((current | 0x51) << 1) - (current ^ 0x51);
        counter = next % 128;
        if ((next % 2 != 0 ? 65 : 89) != 89) {
            boolean empty = value.equals("");
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
            if (empty) {
                int state = counter;
                seed = (((state | 0x36) << 1) - (state ^ 0x36) - 1) % 128;
                return false;
            }
        } else if ((!value.equals("") ? 56 : 1) != 56) {
            // An empty string fails regardless of expectedLength, even when expectedLength is 0.
            int state = counter;
            seed = (((state | 0x36) << 1) - (state ^ 0x36) - 1) % 128;
            return false;
        }
        // Exact match only: for expectedLength 8, "abcdefgh" returns true and "abcdefg" false. The
        // update below works out to counter + 0x15.
        if ((value.length() == expectedLength ? 90 : 16) != 16) {
            int state = counter;
            seed = (((state ^ 0x15 | state & 0x15) << 1) - ~-(state & ~0x15 | ~state & 0x15) - 1) % 128;
            return true;
        }
        int state = counter;
        seed = (((state | 0x36) << 1) - (state ^ 0x36) - 1) % 128;
        return false;
    }

    /**
     * Returns true if the value is not empty.
     */
    public static boolean checkEmpty(String value) {
        seed = (counter + 40 - 1) % 128;
        // Non-empty values take the first branch and return true; "" goes to the parity test at
        // the end, which returns false when counter + 53 is odd.
        boolean empty = value.equals("");
        int zero = 0;
        if ((!empty ? 0 : 50) != 50) {
            int state = counter;
            int common = state & 0x63;
            // Both this line and the next compute counter + 99 (0x63), and the second assignment
            // overwrites the first.
            seed = (((state ^ 0x63 | common) << 1) - (~common & (state | 0x63))) % 128;
            int next = state + 99;
            seed = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                try {
                    ((ExtensionEntry) null).superHashCode();
                    return true;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return true;
        }
        int state = counter;
        int common = state & 0x35;
        int combined = state ^ 0x35 | common;
        int next = (common ^ combined) + ((combined & common) << 1);
        seed = next % 128;
        if ((next % 2 == 0 ? 28 : 84) == 84) {
            return false;
        }
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true if the value is empty or at most 1.2 times the given length.
     */
    public static boolean checkMaxLength(String value, int maxLength) {
        int state = counter;
        // diff plus carry is state + 0x69 (105); only an odd sum takes the checking path, e.g.
        // counter 0 gives 105.
        int diff = state & ~0x69 | ~state & 0x69;
        int carry = (state & 0x69) << 1;
        int next = (diff & carry) + (carry | diff);
        seed = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 0 : 1) != 0) {
            if ((!value.equals("") ? 93 : 49) != 49) {
                // The limit is a double: maxLength 10 allows up to 12 characters, and maxLength 7
                // gives 8.4, so 8 characters pass and 9 fail.
                if ((value.length() <= maxLength * 1.2 ? 1 : 0) != 1) {
                    int current = seed;
                    int currentDiff = current & ~0x5d | ~current & 0x5d;
                    int currentCarry = (current & 0x5d) << 1;
                    counter = ((currentDiff ^ currentCarry) + ((currentCarry & currentDiff) << 1)) % 128;
                    return false;
                }
                int current = seed;
                int updated = ((current & 0x45) + (current | 0x45)) % 128;
                counter = updated;
                int common = updated & 0x33;
                seed = (((updated | 0x33) & ~common) + (common << 1)) % 128;
                return true;
            }
            // For an empty value the result is true when seed + 17 is even.
            int current = seed;
            int updated = ((current ^ 0x11 | current & 0x11) << 1) - ~-(current & ~0x11 | ~current & 0x11) - 1;
            counter = updated % 128;
            if ((updated % 2 == 0 ? 1 : zero) != 0) {
                return true;
            }
            try {
                ((ExtensionEntry) null).superHashCode();
                return true;
            } catch (Throwable e) {
                throw e;
            }
        }
        value.equals("");
        try {
            throw new ArithmeticException();
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns true if the value is empty or at most 1.2 times the given length.
     */
    public static boolean checkShortLength(String value, int maxLength) {
        // Adds 81 to counter. An empty string returns true at once, before any length test.
        seed = (counter + 83 - 1 - 1) % 128;
        if (!!value.equals("")) {
            int current = seed;
            counter = ((current & 0x42) + (current | 0x42) - 1) % 128;
            int common = current & 0x57;
            int combined = current ^ 0x57 | common;
            // Recomputes counter as seed + 0x57, overwriting the value from the line above.
            counter = (((common | combined) << 1) - (combined ^ common)) % 128;
            return true;
        }
        boolean empty = value.equals("");
        int zero = 0;
        if (!empty) {
            int current = seed;
            // doubled plus negated is current + 0x67, so counter becomes seed + 103.
            int doubled = (current ^ 0x67 | current & 0x67) << 1;
            int negated = -(current & ~0x67 | ~current & 0x67);
            counter = ((doubled & negated) + (negated | doubled)) % 128;
            // Same 1.2 × maxLength ceiling as checkMaxLength: maxLength 5 allows 6 characters and
            // rejects 7.
            if ((value.length() <= maxLength * 1.2 ? 1 : 0) != 1) {
                seed = (-2 - ~(counter + 76)) % 128;
                return false;
            }
            int state = seed;
            int stateDoubled = (state ^ 0x19 | state & 0x19) << 1;
            int stateNegated = -(~state & 0x19 | state & ~0x19);
            counter = ((stateDoubled & stateNegated) + (stateDoubled | stateNegated)) % 128;
            // -2 - ~x equals x - 1, so next is state + 21, replacing the counter written just
            // above; an even result returns true.
            int next = -2 - ~(state + 22);
            counter = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                return true;
            }
            try {
                throw new ArithmeticException();
            } catch (Throwable e) {
                throw e;
            }
        }
        int state = counter;
        int common = state & 0x63;
        seed = (((state ^ 0x63 | common) << 1) - ((state | 0x63) & ~common)) % 128;
        return false;
    }

    /**
     * Returns true if the value is not empty.
     */
    public static boolean checkNotEmpty(String value) {
        int current = seed;
        // diff and carry sum to seed + 0x45 (69); with seed 1 that is 70, which is even, so the
        // else-if branch runs.
        int diff = current & ~0x45 | ~current & 0x45;
        boolean result = true;
        int carry = (current & 0x45) << 1;
        int next = (diff & carry) + (carry | diff);
        counter = next % 128;
        int shifted;
        int mixed;
        if ((next % 2 != 0 ? 6 : 30) != 30) {
            boolean empty = value.equals("");
            int marker;
            try {
                int length = ((Object[]) null).length;
                marker = empty ? 63 : 59;
            } catch (Throwable e) {
                throw e;
            }
            if (marker != 59) {
                shifted = seed + 50;
                mixed = ~shifted + (shifted << 1);
                counter = mixed % 128;
                return false;
            }
        } else if ((value.equals("") ? 37 : 35) != 35) {
            // ~x + (x << 1) equals x - 1, so for an empty value counter becomes seed + 49.
            shifted = seed + 50;
            mixed = ~shifted + (shifted << 1);
            counter = mixed % 128;
            return false;
        }
        // On the even path counter is even, so updated = counter + 0x4F is odd and the ternary
        // yields result, which is true; e.g. counter 70 gives 149.
        if ((!value.equals("") ? 44 : 9) == 44) {
            int state = counter;
            int common = state & 0x4f;
            int updated = ((state ^ 0x4f | common) << 1) - ((state | 0x4f) & ~common);
            seed = updated % 128;
            return (updated % 2 == 0 ? 14 : 57) != 57 ? false : result;
        }
        int state = seed;
        int common = state & 0x1d;
        int doubled = (state ^ 0x1d | common) << 1;
        int negated = -((state | 0x1d) & ~common);
        mixed = ((doubled | negated) << 1) - (negated ^ doubled);
        counter = mixed % 128;
        return false;
    }

    /**
     * Returns true if the value passes {@link #checkOptionalLength(String, int)} with length 1
     * and equals, ignoring case, one of the first two candidates.
     */
    public static boolean matchesAny(String value, String[] candidates) {
        // Both arms of the following conditional reduce to checkOptionalLength(value, 1), so only
        // empty or one-character values reach the comparison loop, and longer ones return false.
        int next = counter + 52 - 1;
        seed = next % 128;
        int parity = next % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1 ? checkOptionalLength(value, 1)
                : (checkOptionalLength(value, 1) ? 35 : 18) != 18) {
            int state = counter;
            seed = ((state ^ 0x5e) + ((state & 0x5e) << 1) - 1) % 128;
            // Only candidates[0] and candidates[1] are read, so the array needs at least two
            // elements or an ArrayIndexOutOfBoundsException follows.
            int index = 0;
            boolean matched = false;
            while ((index < 2 ? 26 : 11) != 11) {
                int current = seed;
                counter = ((current & 0x10) + (current | 0x10) - 1) % 128;
                String candidate = candidates[index];
                // Once a match is found the remaining candidate is not compared, so matched never
                // returns to false; e.g. value "y" with {"Y", "N"} matches on the first pass.
                if (!matched) {
                    int common = current & 0x39;
                    int combined = current ^ 0x39 | common;
                    int updated = (common ^ combined) + ((common & combined) << 1);
                    counter = updated % 128;
                    if ((updated % 2 != 0 ? 25 : 89) == 25) {
                        try {
                            throw new ArithmeticException();
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    matched = value.equalsIgnoreCase(candidate);
                    int latest = counter;
                    int latestCommon = latest & 0x49;
                    int latestCombined = latest ^ 0x49 | latestCommon;
                    seed = ((latestCommon ^ latestCombined) + ((latestCombined & latestCommon) << 1)) % 128;
                }
                // Advances the index by one.
                index = 2 - (~index & 1);
                int after = seed;
                int afterCommon = after & 0x71;
                counter = (afterCommon + (after ^ 0x71 | afterCommon)) % 128;
            }
            int last = counter;
            int sum = (last & 0x67) + (last | 0x67);
            seed = sum % 128;
            // matched is returned when counter + 0x67 (103) is odd.
            if ((sum % 2 == 0 ? 1 : zero) != 1) {
                return matched;
            }
            try {
                throw new ArithmeticException();
            } catch (Throwable e) {
                throw e;
            }
        }
        int state = counter;
        seed = (((state | 0x5a) << 1) - (state ^ 0x5a) - 1) % 128;
        return false;
    }

    /**
     * Returns true if the value is empty or has exactly the given length.
     */
    public static boolean checkOptionalLength(String value, int length) {
        int state = counter;
        int common = state & 0x65;
        int combined = state ^ 0x65 | common;
        int one = 1;
        // Adds 0x65 (101) to counter.
        seed = (((common | combined) << 1) - (combined ^ common)) % 128;
        int sum;
        // An empty value is accepted whatever length is, even 5.
        if (!value.equals("")) {
            int current = seed;
            int currentCommon = current & 0x49;
            int doubled = (current ^ 0x49 | currentCommon) << 1;
            int negated = -((current | 0x49) & ~currentCommon);
            counter = ((doubled & negated) + (negated | doubled)) % 128;
            // A mismatch such as "ab" against length 1 returns false when counter + 81 is odd.
            if ((value.length() == length ? 0 : 1) == 1) {
                int next = -2 - ~(counter + 83 - 1);
                seed = next % 128;
                if ((next % 2 == 0 ? 0 : one) != 0) {
                    return false;
                }
                try {
                    ((ExtensionEntry) null).superHashCode();
                    return false;
                } catch (Throwable e) {
                    throw e;
                }
            }
            int latest = counter;
            int latestCommon = latest & 0x2d;
            // latestCommon plus (latest | 0x2D) is latest + 0x2D; both arms only advance the state
            // before true is returned.
            sum = latestCommon + (latest ^ 0x2d | latestCommon);
        } else {
            int latest = counter;
            int latestCommon = latest & 0x45;
            // x - ~y - 1 equals x + y, giving counter + 0x45.
            sum = latestCommon - ~(latest ^ 0x45 | latestCommon) - 1;
        }
        seed = sum % 128;
        return true;
    }

    /**
     * Returns true if the value is 36 characters long.
     */
    public static boolean checkUuidLength(String value) {
        int state = counter;
        int one = 1;
        // Evaluates to counter + 0x73 (115).
        seed = (((state ^ 0x73 | state & 0x73) << 1) - ~-(state & ~0x73 | ~state & 0x73) - 1) % 128;
        // Only the length is tested, not the characters: any 36-character string, including 36
        // spaces, returns true when counter + 15 is odd.
        if ((value.length() == 36 ? 1 : 0) != 0) {
            int current = counter;
            seed = (((current | 0x6a) << 1) - (current ^ 0x6a) - 1) % 128;
            int next = (current ^ 0xf) - ~((current & 0xf) << 1) - 1;
            seed = next % 128;
            if ((next % 2 == 0 ? 48 : 43) == 43) {
                return true;
            }
            try {
                throw new ArithmeticException();
            } catch (Throwable e) {
                throw e;
            }
        }
        // For any other length the result is false when seed + 43 is even.
        int current = seed;
        int sum = (current ^ 0x2c) + ((current & 0x2c) << 1);
        int next = ~sum + (sum << 1);
        counter = next % 128;
        if ((next % 2 == 0 ? 0 : one) != 0) {
            try {
                ((ExtensionEntry) null).superHashCode();
                return false;
            } catch (Throwable e) {
                throw e;
            }
        }
        return false;
    }

    /**
     * Decodes the URL-safe Base64 value and returns true if the text contains an HTML tag.
     */
    public static boolean containsHtml(String value) {
        int state = counter;
        int diff = state ^ 7;
        int carry = (state & 7) << 1;
        seed = ((diff ^ carry) + ((carry & diff) << 1)) % 128;
        // Flag 8 is Base64.URL_SAFE, so '-' and '_' stand in for '+' and '/'. Input that is not
        // valid Base64 makes decode throw IllegalArgumentException before any matching.
        byte[] decoded = Base64.decode(value, 8);
        String text = null;
        if ((decoded == null ? 4 : 81) == 4) {
            int current = counter;
            int common = current & 0x45;
            int either = current | 0x45;
            int next = (common ^ either) + ((either & common) << 1);
            seed = next % 128;
            if ((next % 2 == 0 ? 1 : 0) != 0) {
                int length = decoded.length;
                try {
                    int nullLength = ((Object[]) null).length;
                } catch (Throwable e) {
                    throw e;
                }
                if (length == 0) {
                    boolean found = Pattern.compile("<[a-z/][\\s\\S]*>").matcher(text).find();
                    int latest = seed;
                    counter = ((latest & 0x2a) + (latest | 0x2a) - 1) % 128;
                    return found;
                }
            } else if (decoded.length == 0) {
                boolean found = Pattern.compile("<[a-z/][\\s\\S]*>").matcher(text).find();
                int latest = seed;
                counter = ((latest & 0x2a) + (latest | 0x2a) - 1) % 128;
                return found;
            }
        }
        // Decoding as UTF-8 replaces malformed byte sequences instead of failing, so any decoded
        // byte array yields text to search.
        text = new String(decoded, StandardCharsets.UTF_8);
        int current = counter;
        int common = current & 0x43;
        int combined = current ^ 0x43 | common;
        seed = ((common & combined) + (combined | common)) % 128;
        // The pattern needs '<', then a lowercase letter or '/', then any characters including
        // newlines, then a later '>'. "<b>" and "x</p>" match, while "1 < 2 > 0" (space after '<')
        // and "<B>" do not, since matching is case-sensitive.
        boolean found = Pattern.compile("<[a-z/][\\s\\S]*>").matcher(text).find();
        int latest = seed;
        counter = ((latest & 0x2a) + (latest | 0x2a) - 1) % 128;
        return found;
    }

    /**
     * Reads an entry from JSON.
     *
     * @param object the parsed JSONObject
     */
    public ExtensionEntry(JSONObject object) {
        // optString yields an empty string for a missing key, which the checks treat as empty.
        name = object.optString("name");
        id = object.optString("id");
        // A missing key yields true.
        criticalityIndicator = object.optBoolean("criticalityIndicator", true);
        data = object.optString("data");
    }

    /**
     * Returns the hash code from Object's implementation.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
