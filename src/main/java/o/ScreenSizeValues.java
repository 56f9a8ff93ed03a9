/*
 * Parses a JSON object holding up to three strings keyed medium, high and extraHigh, then picks
 * one of them for the device's screen size. The String constructor runs parse, which copies
 * whichever keys exist and reports false only when the text is not a valid JSON object. resolve
 * then reads the size bits of the Configuration's screenLayout and falls back through the stored
 * values. The static counters index and state are rewritten throughout parse, resolve and
 * findCallerName, so all instances and calls share them. findCallerName separately walks the
 * current stack trace, querying each frame through reflection with class and method names built by
 * decode.
 */
package o;

import android.content.Context;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenSizeValues implements Serializable {
    // index and state are scrambled counters; their parity guards the throwing branches below.
    private static int index = 1;
    private static int state;
    /**
     * Read only by decode, which sums successive entries into characters, so changing any entry
     * changes the class and method names that findCallerName looks up.
     */
    private static byte[] table = {10, -23, -27, -104, -11, 19, -23, -53, 60, -13, 11, -9,
            -59, 35, 31, -21, 0, 6, -25, 28, -19, 0, 0, -34, 37, -9, 6, -10, 7, 4, -4, 13, -51, 39, -13, 16, -2,
            -39, 17, 10, -10};
    /**
     * Assigned in the static block rather than in its declaration, so it is not a compile-time
     * constant and other classes read it at run time.
     */
    public static final int CODE;
    /**
     * Each of the three values stays null when its key is absent from the parsed JSON; resolve
     * treats only null as missing when choosing whether to fall through to the next value.
     */
    private String medium;
    private String high;
    private String extraHigh;
    /**
     * Set false only when parse caught a JSONException; the no-argument constructor also leaves it
     * false.
     */
    public boolean valid;

    static {
        CODE = 132;
    }

    /**
     * Leaves all three values null, so resolve finds nothing to select and keeps s as "".
     */
    public ScreenSizeValues() {
    }

    // Scans the stack frames after the first one and returns the first looked-up value that
    // differs from the class name and does not start with "java.lang.Thread".
    public static String findCallerName(Class<?> cls) {
        try {
            // A fresh Throwable captures the current call stack; element 0 is the frame of this
            // method itself, which is why the scan starts at position 1.
            StackTraceElement[] elements = new Throwable().getStackTrace();
            int start = index;
            int x = start & 0x2d;
            int y = start | 0x2d;
            // Only updates the shared counter; the result does not choose which frame is examined.
            state = ((x ^ y) + ((y & x) << 1)) % 128;
            int position = 1;
            while (true) {
                // Reached when no frame after the first qualifies, including a trace of a single
                // element, and the method then returns null.
                if (position >= elements.length) {
                    int end = state;
                    int carry = end & 0x73;
                    int rest = (end | 0x73) & ~carry;
                    int shifted = carry << 1;
                    index = ((rest ^ shifted) + ((rest & shifted) << 1)) % 128;
                    return null;
                }
                int step = index;
                int doubled = (step ^ 0x59 | step & 0x59) << 1;
                int negated = -(step & ~0x59 | ~step & 0x59);
                state = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                StackTraceElement element = elements[position];
                Object value;
                try {
                    // Each lookup builds a class name and a method name from the table with
                    // decode, loads the class with Class.forName, and invokes that no-argument
                    // method on the current stack element.
                    byte lengthSeed = (byte) (table[16] + 1);
                    byte startSeed = (byte) table[16];
                    Object[] className = new Object[1];
                    decode(lengthSeed, startSeed, (byte) (startSeed - 1), className);
                    Class<?> type = Class.forName((String) className[0]);
                    byte nameStart = (byte) table[16];
                    byte nameOffset = (byte) -table[18];
                    Object[] methodName = new Object[1];
                    decode(nameStart, (byte) (nameStart + 1), nameOffset, methodName);
                    value = type.getMethod((String) methodName[0], null).invoke(element, null);
                } catch (Throwable ex) {
                    Throwable cause = ex.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw ex;
                }
                // The comparison uses equals on the looked-up object, so a frame whose value
                // equals cls.getName() is skipped and the loop moves to the next frame.
                if (!value.equals(cls.getName())) {
                    int check = index;
                    int sum = ((check | 0x43) << 1) - (check ^ 0x43);
                    state = sum % 128;
                    if (sum % 2 != 0) {
                        try {
                            byte lengthSeed = (byte) (table[16] + 1);
                            byte startSeed = (byte) table[16];
                            Object[] className = new Object[1];
                            decode(lengthSeed, startSeed, (byte) (startSeed - 1), className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte nameStart = (byte) table[16];
                            byte nameOffset = (byte) -table[18];
                            Object[] methodName = new Object[1];
                            decode(nameStart, (byte) (nameStart + 1), nameOffset, methodName);
                            String ignored = (String) type.getMethod((String) methodName[0], null).invoke(element, null);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        throw new ArithmeticException();
                    }
                    // The same lookup is repeated, this time cast to String, because the prefix
                    // test below needs a String.
                    String name;
                    try {
                        byte lengthSeed = (byte) (table[16] + 1);
                        byte startSeed = (byte) table[16];
                        Object[] className = new Object[1];
                        decode(lengthSeed, startSeed, (byte) (startSeed - 1), className);
                        Class<?> type = Class.forName((String) className[0]);
                        byte nameStart = (byte) table[16];
                        byte nameOffset = (byte) -table[18];
                        Object[] methodName = new Object[1];
                        decode(nameStart, (byte) (nameStart + 1), nameOffset, methodName);
                        name = (String) type.getMethod((String) methodName[0], null).invoke(element, null);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // indexOf(...) != 0 means the value does not begin with the prefix; a value
                    // that merely contains it further along still qualifies.
                    if (name.indexOf("java.lang.Thread") != 0) {
                        String caller;
                        try {
                            byte lengthSeed = (byte) (table[16] + 1);
                            byte startSeed = (byte) table[16];
                            Object[] className = new Object[1];
                            decode(lengthSeed, startSeed, (byte) (startSeed - 1), className);
                            Class<?> type = Class.forName((String) className[0]);
                            byte nameStart = (byte) table[16];
                            byte nameOffset = (byte) -table[18];
                            Object[] methodName = new Object[1];
                            decode(nameStart, (byte) (nameStart + 1), nameOffset, methodName);
                            // A third lookup on the same element yields the string that is
                            // returned to the caller.
                            caller = (String) type.getMethod((String) methodName[0], null).invoke(element, null);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        int next = state + 32 - 1;
                        index = next % 128;
                        if (next % 2 == 0) {
                            ((Object) null).hashCode();
                            return caller;
                        }
                        return caller;
                    }
                }
                // The add and subtract together advance position by one, so each frame after the
                // first is examined once in order.
                position += 2;
                position--;
                int after = index;
                int diff = after ^ 0x2d;
                int carried = (after & 0x2d) << 1;
                state = (((diff | carried) << 1) - (carried ^ diff)) % 128;
            }
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from reflection, such as ClassNotFoundException,
            // leave a method that declares none; writing throw in front satisfies the compiler,
            // since sneakyThrow never returns normally.
            throw sneakyThrow(t);
        }
    }

    public ScreenSizeValues(String input) {
        // Input equal to "{}", or an empty string, counts as valid without parsing,
        // leaving all three values null so resolve returns "". A null input throws
        // NullPointerException here.
        if (input.equals("{}") || input.equals("")) {
            valid = true;
        } else {
            // An input other than "{}" or "" goes through the JSON parser, and valid records
            // whether that parse succeeded.
            valid = parse(input);
        }
    }

    /**
     * Copies each present key with optString, so a number or boolean is stored in its string form
     * while an absent key keeps its field null; the only caught failure is JSONException, which
     * yields false.
     */
    private boolean parse(String input) {
        try {
            // Throws JSONException both for malformed text and for text that is valid JSON but not
            // an object, such as "[1]".
            JSONObject jsonObject = new JSONObject(input);
            if (jsonObject.has("medium")) {
                int sum = index + 62 - 1;
                state = sum % 128;
                if (sum % 2 == 0) {
                    this.medium = jsonObject.optString("medium", "");
                } else {
                    this.medium = jsonObject.optString("medium", "");
                    throw new ArithmeticException();
                }
            }
            if (jsonObject.has("extraHigh")) {
                int idx2 = index;
                int doubled = (idx2 ^ 0x37 | idx2 & 0x37) << 1;
                int negated = -(idx2 & ~0x37 | ~idx2 & 0x37);
                int sum = ((doubled | negated) << 1) - (negated ^ doubled);
                state = sum % 128;
                if (sum % 2 == 0) {
                    this.extraHigh = jsonObject.optString("extraHigh", "");
                } else {
                    this.extraHigh = jsonObject.optString("extraHigh", "");
                    ((Object) null).hashCode();
                }
            }
            if (jsonObject.has("high")) {
                int idx3 = state;
                int diff = idx3 ^ 0x4b;
                int carried = (idx3 & 0x4b) << 1;
                index = ((diff ^ carried) + ((carried & diff) << 1)) % 128;
                this.high = jsonObject.optString("high", "");
                int idx4 = index;
                int diff2 = idx4 ^ 0xb;
                int carried2 = (idx4 & 0xb) << 1;
                state = (((diff2 | carried2) << 1) - (carried2 ^ diff2)) % 128;
            }
            // Only the shared counters change here; the return value depends solely on whether the
            // JSONObject constructor succeeded.
            int idx5 = (state + 80 - 1) % 128;
            index = idx5;
            int left = idx5 & ~0xb | ~idx5 & 0xb;
            int carried = (idx5 & 0xb) << 1;
            state = ((left ^ carried) + ((carried & left) << 1)) % 128;
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    // Normal screens use high, then medium; large and xlarge use extraHigh, then high, then medium;
    // any other size uses medium. Returns "" when nothing fits.
    public final String resolve(Context context) {
        // These counter updates happen before the screen size is read and do not affect which
        // value is chosen.
        int idx = state;
        int std1 = idx & 0x21;
        int std2 = (idx ^ 0x21 | std1) << 1;
        int std3 = -((idx | 0x21) & ~std1);
        index = (((std2 | std3) << 1) - (std3 ^ std2)) % 128;
        // The mask 0xf selects the Android screen-size bits: 1 small, 2 normal, 3 large, 4 xlarge,
        // 0 undefined.
        int size = context.getResources().getConfiguration().screenLayout & 0xf;
        String s = "";
        // A normal screen (2) skips to the final else branch; small, undefined or any other size
        // falls into the medium-only branch.
        if (size != 2) {
            if (size != 3 && size != 4) {
                // When medium is null, s keeps its initial "" and only the counters move.
                String value = medium;
                if (value != null) {
                    int current = state;
                    index = (current + 48 - 1) % 128;
                    index = ((current ^ 0x4f) + ((current & 0x4f) << 1)) % 128;
                    s = value;
                } else {
                    int current = state;
                    int diff = current ^ 0x5f;
                    int carried = (current & 0x5f) << 1;
                    index = ((diff & carried) + (carried | diff)) % 128;
                }
                int after = index;
                state = ((after & ~0x1d | ~after & 0x1d) + ((after & 0x1d) << 1)) % 128;
            } else {
                // An empty stored string counts as present because only null moves on, so
                // {"extraHigh":""} selects "" for a large screen without consulting high.
                String value = extraHigh;
                if (value != null) {
                    int current = state;
                    int both = current & 0x6f;
                    int doubled = (current ^ 0x6f | both) << 1;
                    int negated = -((current | 0x6f) & ~both);
                    int mixed = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                    index = mixed;
                    int low = mixed & 9;
                    int next = ((mixed ^ 9 | low) << 1) - ~-(~low & (mixed | 9)) - 1;
                    state = next % 128;
                    s = value;
                } else {
                    // Reached only when extraHigh is null; high is tried next, then medium.
                    value = high;
                    if (value == null) {
                        value = medium;
                        if (value == null) {
                            int current = state;
                            index = ((current & 0x75) + (current | 0x75)) % 128;
                        } else {
                            int current = state;
                            int both = current & 0x5d;
                            int doubled = (current ^ 0x5d | both) << 1;
                            int negated = -((current | 0x5d) & ~both);
                            int mixed = ((doubled | negated) << 1) - (negated ^ doubled);
                            index = mixed % 128;
                            if (mixed % 2 == 0) {
                                throw new ArithmeticException();
                            }
                            s = value;
                        }
                    } else {
                        int current = index;
                        int diff = current ^ 0x6d;
                        int doubled = (current & 0x6d | diff) << 1;
                        int negated = -diff;
                        int mixed = (doubled ^ negated) + ((negated & doubled) << 1);
                        state = mixed % 128;
                        if (mixed % 2 != 0) {
                            int length = ((Object[]) null).length;
                        }
                        current += 68;
                        int next = ~current + (current << 1);
                        state = next % 128;
                        s = value;
                    }
                }
                // This counter update runs after every sub-branch of the large and xlarge path,
                // whichever value was chosen.
                int current = state;
                int diff = current ^ 0x71;
                int doubled = (current & 0x71 | diff) << 1;
                int negated = -diff;
                index = ((doubled & negated) + (doubled | negated)) % 128;
            }
        } else {
            // Normal screens never read extraHigh; high is preferred and medium is the fallback.
            String value = high;
            if (value == null) {
                value = medium;
                // Both values null leaves s as "", the same result as an empty or "{}" input.
                if (value == null) {
                    int current = state;
                    int both = current & 0x4d;
                    int either = current ^ 0x4d | both;
                    index = ((both ^ either) + ((either & both) << 1)) % 128;
                } else {
                    int sum = state + 124 - 1;
                    int wrapped = sum % 128;
                    index = wrapped;
                    if (sum % 2 == 0) {
                        throw new ArithmeticException();
                    }
                    state = (((wrapped | 0x38) << 1) - (wrapped ^ 0x38) - 1) % 128;
                    s = value;
                }
            } else {
                int current = state;
                int sum = -2 - ~((current & 0x20) + (current | 0x20));
                index = sum % 128;
                if (sum % 2 == 0) {
                    throw new ArithmeticException();
                }
                index = ((current & ~0x5d | ~current & 0x5d) - ~((current & 0x5d) << 1) - 1) % 128;
                s = value;
            }
            index = (state + 97 - 1 - 1) % 128;
        }
        // Whatever the size, s is either one of the three stored strings or the initial "".
        int last = state + 24 - 1;
        index = last % 128;
        if (last % 2 == 0) {
            int length = ((Object[]) null).length;
            return s;
        }
        return s;
    }

    // Builds a string from the byte table, each byte being a running sum of table entries.
    private static void decode(int lengthSeed, int startSeed, byte offsetSeed, Object[] out) {
        // The three seeds are turned into the first byte, the table offset and the output length
        // by fixed linear formulas.
        int value = 106 - startSeed * 3;
        int offset = offsetSeed + 4;
        int length = lengthSeed * 15 + 12;
        byte[] source = table;
        byte[] dest = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            value = offset + value + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            offset++;
            dest[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor sets each char's high byte to zero, so every byte becomes
                // one char from 0 to 255, with negative bytes mapping to 128 to 255.
                out[0] = new String(dest, 0);
                return;
            }
            position++;
            value = value + source[offset] + 2;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
