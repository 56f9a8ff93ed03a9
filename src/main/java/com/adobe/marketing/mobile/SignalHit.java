/*
 * SignalHit describes a network hit by url, header, index and value, and getHttpCommand picks GET
 * when value is null or empty and POST otherwise. Before it returns, getHttpCommand gets a state
 * array from a static field reached by reflection. It rebuilds and stores the array, with a fresh
 * stamp, when the stored stamp is -1 or more than 2005 behind a value read from a reflected static
 * method. If the first int of state[0] differs from the first int of state[1], it builds a Report
 * and passes it to two reporting calls. The private helpers turn byte tables, char arrays and
 * small keys into the class, field and method names that these reflective calls use.
 */
package com.adobe.marketing.mobile;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.DecodeResult;
import support.MessageManager;
import support.ReflectionCache;
import support.Report;

/**
 * The HTTP method depends only on value; the other work in getHttpCommand runs for its side
 * effects.
 */
class SignalHit extends AbstractHit {
    /**
     * Each byte table is read by its matching decodeString method as a run of signed deltas that
     * are added to or subtracted from a running byte.
     */
    public static final byte[] stringTableG = {};
    /**
     * decodeStringA reads stringTableA, decodeStringC reads stringTableC, decodeStringD reads
     * stringTableD and decodeStringG reads stringTableG.
     */
    public static final int cipherKeyH;
    public static final byte[] stringTableD;
    public static final int cipherKeyE;
    public static final byte[] stringTableA;
    public static final int cipherKeyB;
    private static byte[] stringTableC;
    public static final int cipherKeyC;
    /**
     * Read only by decodeCharString, where it is XORed with a fixed 64-bit mask before being
     * applied to each decoded value.
     */
    private static long cipherKeyL;
    String url;
    String header;
    int index;
    /**
     * A null or empty value selects GET and any other value selects POST.
     */
    String value;

    static {
        // The keys and tables are set once, when the class first initializes. stringTableC and
        // cipherKeyL are not final, so this block is their only assignment here.
        cipherKeyH = 76;
        stringTableD = new byte[]{};
        cipherKeyE = 253;
        stringTableA = new byte[]{};
        cipherKeyB = 187;
        stringTableC = new byte[]{};
        cipherKeyC = 248;
        cipherKeyL = -174228882746639160L;
    }

    /**
     * Leaves url, header and value null and index 0.
     */
    SignalHit() {
    }

    /**
     * Returns the same result on every path: the check either runs and reports, or is skipped when
     * no Context is found. For example, value "" gives GET and value "a=1" gives POST. Checked
     * exceptions from the reflective calls are not declared; they leave through rethrow.
     */
    final NetworkService.HttpCommand getHttpCommand() {
        try {
            // Both routes through the labeled blocks assign state before its first two entries are
            // read after the blocks.
            Object[] state;
            resolved: {
                // Leaving this block means the stored state is missing or out of date and is rebuilt below.
                expired: {
                    try {
                        // With the platform's small positive defaults, the shifted and sign terms
                        // here and at the other three holder lookups all reduce to the triple 185,
                        // 54293, 22. That makes them refer to the same holder class, which has a
                        // stamp field and a state field.
                        Class holderClass = (Class) ReflectionCache.lookupClass((ViewConfiguration.getTouchSlop() >> 8) + 185,
                                (char) (54293 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                22 - (android.os.Process.myPid() >> 22));
                        byte keyA = (byte) -stringTableA[31];
                        byte keyB = (byte) stringTableA[14];
                        Object[] fieldName = new Object[1];
                        // The key pattern (-t[31], t[14], t[14]-1) names the stamp field. The same
                        // pattern recurs where the new stamp is written back.
                        decodeStringA(keyA, keyB, (byte) (keyB - 1), fieldName);
                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                        // A stamp of -1 means no state has been stored yet, so it forces a
                        // rebuild.
                        if (timestamp == -1L) {
                            break expired;
                        }
                        char[] timeClassChars = {};
                        // TextUtils.indexOf("", '0') is -1, so the seed is 46301. That matches the
                        // seed used when the fresh stamp is read later, so both places resolve the
                        // same class.
                        int timeClassSeed = TextUtils.indexOf("", '0') + 46302;
                        Object[] timeClassName = new Object[1];
                        decodeCharString(timeClassChars, timeClassSeed, timeClassName);
                        Class<?> timeClass = Class.forName((String) timeClassName[0]);
                        char[] timeMethodChars = {};
                        // getTrimmedLength("") is 0, so the seed is 16927, the same as the later
                        // lookup.
                        int timeMethodSeed = TextUtils.getTrimmedLength("") + 16927;
                        Object[] timeMethodName = new Object[1];
                        decodeCharString(timeMethodChars, timeMethodSeed, timeMethodName);
                        // State counts as expired once the current value passes the stamp by more
                        // than 2005. With stamp 10000, a current value of 12006 expires it,
                        // because 12005 < 12006, while 12005 keeps it.
                        if (timestamp + 2005L < ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue()) {
                            break expired;
                        }
                    } catch (Exception e) {
                        // Any reflective failure while checking the stamp becomes a plain
                        // RuntimeException without a cause.
                        throw new RuntimeException();
                    }
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    // A positive scroll friction gives 186 - 1 = 185. getOffsetBefore("", 0) and
                    // normalizeMetaState(0) are both 0, so the key is 54293 and the last argument
                    // is 22.
                    Class holderClass = (Class) ReflectionCache.lookupClass(186
                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                            (char) (54293 - TextUtils.getOffsetBefore("", 0)), KeyEvent.normalizeMetaState(0) + 22);
                    byte[] table = stringTableA;
                    byte keyA = (byte) -table[14];
                    byte keyB = (byte) table[14];
                    Object[] fieldName = new Object[1];
                    // The key pattern (-t[14], -t[14]+1, t[14]) names the state field, as opposed
                    // to the stamp field read above. The store after a rebuild uses the same
                    // pattern.
                    decodeStringA(keyA, (byte) (keyA + 1), keyB, fieldName);
                    state = (Object[]) holderClass.getField((String) fieldName[0]).get(null);
                    // Reusing the stored array skips the rebuild, the store and the new stamp.
                    break resolved;
                }
                char[] providerChars = {};
                // Color.green(0) is 0, so the seed is 39293.
                int providerSeed = 39293 - Color.green(0);
                Object[] providerName = new Object[1];
                decodeCharString(providerChars, providerSeed, providerName);
                Class<?> providerClass = Class.forName((String) providerName[0]);
                char[] getterChars = {};
                // getMirror('0') returns '0' (48) because a digit has no mirror, which gives a
                // seed of 1901.
                int getterSeed = AndroidCharacter.getMirror('0') + 1853;
                Object[] getterName = new Object[1];
                decodeCharString(getterChars, getterSeed, getterName);
                // The getter is static and takes no arguments. Its result is narrowed to the
                // application context when it is not null.
                Context context = (Context) providerClass.getMethod((String) getterName[0]).invoke(null, (Object[]) null);
                if (context != null) {
                    context = context.getApplicationContext();
                }
                // With no Context the state cannot be built, so the check is skipped and only
                // value decides the result.
                if (context == null) {
                    return StringUtils.isNullOrEmpty(this.value)
                            ? NetworkService.HttpCommand.GET : NetworkService.HttpCommand.POST;
                }
                // A token is computed from this hit by a reflected static method that takes one
                // Object, and becomes the second argument of the state builder.
                int token;
                try {
                    Object[] tokenArgs = {this};
                    byte keyA = (byte) stringTableC[25];
                    byte keyB = (byte) stringTableC[32];
                    Object[] className = new Object[1];
                    decodeStringC(keyA, (byte) keyA, keyB, className);
                    Class<?> tokenClass = Class.forName((String) className[0]);
                    byte keyC = (byte) stringTableC[25];
                    byte keyD = (byte) stringTableC[31];
                    Object[] methodName = new Object[1];
                    decodeStringC(keyC, keyD, (byte) (keyD & 0x38), methodName);
                    token = (Integer) tokenClass.getMethod((String) methodName[0], Object.class).invoke(null, tokenArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // The arguments are filled from the end, so the order passed is context,
                    // token, 0. This matches the parameter types (decoded class, int, int).
                    Object[] stateArgs = new Object[3];
                    stateArgs[2] = 0;
                    stateArgs[1] = token;
                    stateArgs[0] = context;
                    byte keyA = (byte) 0;
                    byte keyB = (byte) (keyA - 1);
                    Object[] className = new Object[1];
                    // The keys (0, -1, 0) give decodeStringD a length of 26 and a start byte of
                    // 111, with table reads starting at index 4.
                    decodeStringD(keyA, keyB, (byte) (keyB + 1), className);
                    Class<?> stateClass = Class.forName((String) className[0]);
                    // 253 & 3 is 1, so the first and third keys of this decode are both 1.
                    byte keyC = (byte) (cipherKeyE & 3);
                    byte keyD = (byte) stringTableD[18];
                    byte keyE = (byte) (cipherKeyE & 3);
                    Object[] methodNameHolder = new Object[1];
                    decodeStringD(keyC, keyD, keyE, methodNameHolder);
                    String methodName = (String) methodNameHolder[0];
                    Class[] parameterTypes = new Class[3];
                    byte keyF = (byte) stringTableC[7];
                    byte keyG = (byte) stringTableC[25];
                    Object[] parameterClassName = new Object[1];
                    decodeStringC(keyF, (byte) (keyF | 0x24), keyG, parameterClassName);
                    parameterTypes[0] = Class.forName((String) parameterClassName[0]);
                    parameterTypes[1] = int.class;
                    parameterTypes[2] = int.class;
                    // The static builder must return an Object[] whose first two entries are int
                    // arrays, because they are unboxed after the labeled blocks.
                    state = (Object[]) stateClass.getMethod(methodName, parameterTypes).invoke(null, stateArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // With positive CPU time and timeout this lookup is (185, 54293, 22) again, the
                // same holder as the stamp read.
                int holderId = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 184;
                char holderKey = (char) (54293 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class stateHolderClass = (Class) ReflectionCache.lookupClass(holderId, holderKey,
                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 21);
                byte[] table = stringTableA;
                byte stateKeyA = (byte) -table[14];
                byte stateKeyB = (byte) table[14];
                Object[] stateFieldName = new Object[1];
                decodeStringA(stateKeyA, (byte) (stateKeyA + 1), stateKeyB, stateFieldName);
                // Stores the rebuilt array so that later calls within the 2005 window reuse it
                // instead of rebuilding.
                stateHolderClass.getField((String) stateFieldName[0]).set(null, state);
                long now;
                try {
                    char[] timeClassChars = {};
                    // The seed is 46301 when the edge slop is below 65536. This matches the
                    // earlier stamp check, so both reads compare values from the same source.
                    int timeClassSeed = 46301 - (ViewConfiguration.getEdgeSlop() >> 16);
                    Object[] timeClassName = new Object[1];
                    decodeCharString(timeClassChars, timeClassSeed, timeClassName);
                    Class<?> timeClass = Class.forName((String) timeClassName[0]);
                    char[] timeMethodChars = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // complexToFloat(0) is 0.0, so the sign term is 0 and the seed stays 16927.
                    int timeMethodSeed = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16927;
                    Object[] timeMethodName = new Object[1];
                    decodeCharString(timeMethodChars, timeMethodSeed, timeMethodName);
                    now = ((Long) timeClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // Boxed as a Long so that Field.set can write a long field, which the next call
                // reads back with getLong.
                Long stamp = now;
                Class stampHolderClass = (Class) ReflectionCache.lookupClass(185 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (char) (54293 - (ViewConfiguration.getTouchSlop() >> 8)),
                        22 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                byte[] stampTable = stringTableA;
                byte stampKeyA = (byte) -stampTable[31];
                byte stampKeyB = (byte) stampTable[14];
                Object[] stampFieldName = new Object[1];
                decodeStringA(stampKeyA, stampKeyB, (byte) (stampKeyB - 1), stampFieldName);
                stampHolderClass.getField((String) stampFieldName[0]).set(null, stamp);
            }
            // state[1][0] is the expected value and state[0][0] the actual one. When they are
            // equal, getHttpCommand returns without reporting.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List<Object> details = new ArrayList<>();
                Object firstDetail;
                try {
                    Object[] detailArgs = {state};
                    // Each reflected Method is cached under a fixed int key, so the class lookup
                    // and getMethod run only until the first successful call stores it.
                    Object method = ReflectionCache.methodCache.get(1833973659);
                    if (method == null) {
                        // getPackedPositionChild(0L) is -1 and getPackedPositionGroup(0L) is 0,
                        // which gives (1609, 58381, 16). The second detail lookup reaches the same
                        // triple when its sign and shift terms are 1 and 0.
                        method = ((Class) ReflectionCache.lookupClass(ExpandableListView.getPackedPositionChild(0L) + 1610,
                                (char) (58381 - TextUtils.indexOf("", "")),
                                16 - ExpandableListView.getPackedPositionGroup(0L)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Object[].class);
                        ReflectionCache.methodCache.put(1833973659, method);
                    }
                    // Each detail method is static, takes the state array as its only Object[]
                    // argument, and adds its result to the report's detail list.
                    firstDetail = ((Method) method).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(firstDetail);
                Object secondDetail;
                try {
                    Object[] detailArgs = {state};
                    Object method = ReflectionCache.methodCache.get(495331956);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.lookupClass((globalActionKeyTimeout < 0L ? -1
                                : globalActionKeyTimeout == 0L ? 0 : 1) + 1608,
                                (char) (58381 - View.MeasureSpec.getMode(0)), (android.os.Process.myTid() >> 22) + 16))
                                .getMethod("IconCompatParcelizer", Object[].class);
                        ReflectionCache.methodCache.put(495331956, method);
                    }
                    secondDetail = ((Method) method).invoke(null, detailArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                details.add(secondDetail);
                // The report carries actual, expected, the constant 8, and the two details in the
                // order they were produced.
                Report report = new Report(actual, expected, 8, details);
                MessageManager.dispatch(report);
                // Keeps the high 32 bits of the report code and sets bit 34. A code of
                // 0x0000000700000009 becomes 0x400000007.
                long reportCode = report.getCode() >> 32 & 0xffffffffL | 0x400000000L;
                Object reporter;
                try {
                    Object method = ReflectionCache.methodCache.get(-1673901625);
                    if (method == null) {
                        // resolveSize(0, 0) is 0 and getPackedPositionChild(0L) is -1, so the
                        // first two arguments are 1677 and 64206.
                        method = ((Class) ReflectionCache.lookupClass(1677 - View.resolveSize(0, 0),
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 64207),
                                (byte) KeyEvent.getModifierMetaStateMask() + 24)).getMethod("read", (Class<?>[]) null);
                        ReflectionCache.methodCache.put(-1673901625, method);
                    }
                    // The reporter comes from a static method with no arguments, and is the
                    // receiver of the next reflective call.
                    reporter = ((Method) method).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                List<String> messages = report.messages;
                try {
                    // Filled from the end, so the call receives the fixed id 1344175413, the
                    // derived code, the report's messages and a null String.
                    Object[] reportArgs = new Object[4];
                    reportArgs[3] = null;
                    reportArgs[2] = messages;
                    reportArgs[1] = reportCode;
                    reportArgs[0] = 1344175413;
                    Object method = ReflectionCache.methodCache.get(-735957005);
                    if (method == null) {
                        // getPackedPositionType(0L) is 0 because packed position 0 is a group, so
                        // the char argument is 0.
                        method = ((Class) ReflectionCache.lookupClass(1651 - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) ExpandableListView.getPackedPositionType(0L),
                                26 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("RemoteActionCompatParcelizer", int.class, long.class, List.class,
                                String.class);
                        ReflectionCache.methodCache.put(-735957005, method);
                    }
                    ((Method) method).invoke(reporter, reportArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Reached only after the state check. It passes or reports, but it does not change the
            // result.
            return StringUtils.isNullOrEmpty(this.value)
                    ? NetworkService.HttpCommand.GET : NetworkService.HttpCommand.POST;
        } catch (Throwable throwable) {
            // Hands every throwable, checked ones included, to the caller unchanged.
            throw rethrow(throwable);
        }
    }

    // Decodes the characters into result[0]; the reflected step method advances state.index.
    private static void decodeCharString(char[] chars, int seed, Object[] result) {
        // Runs in two passes over the input. The first turns each char into a long and the second
        // narrows those longs into chars.
        try {
            DecodeResult state = new DecodeResult();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (state.index < chars.length) {
                // The index is captured before the reflected calls, because the step method
                // changes it.
                int position = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] decodeArgs = new Object[3];
                    decodeArgs[2] = state;
                    decodeArgs[1] = state;
                    decodeArgs[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(-1744546973);
                    if (method == null) {
                        method = ((Class) ReflectionCache.lookupClass(1837 - (ViewConfiguration.getTapTimeout() >> 16),
                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                16 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1744546973, method);
                    }
                    // The static decode method receives the char as an int and the shared state
                    // twice, and its Long result becomes the raw value for this position.
                    value = (Long) ((Method) method).invoke(null, decodeArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Removes a mask formed by XORing cipherKeyL with a fixed constant.
                decoded[position] = value ^ (cipherKeyL ^ 0xa611b639e1ed5ae1L);
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        // getDefaultSize(0, 0) is 0, and a non-negative thread time gives a sign
                        // term of 1. The lookup is therefore (130, 42756, 3) when the repeat
                        // timeout is below 65536, the same as the lookup in the second pass.
                        int stepClassId = 130 - View.getDefaultSize(0, 0);
                        char stepClassKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 42756);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class stepClass = (Class) ReflectionCache.lookupClass(stepClassId, stepClassKey,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 2);
                        byte keyA = (byte) 0;
                        byte keyB = (byte) keyA;
                        Object[] methodName = new Object[1];
                        // Both passes decode the step method name with identical keys, so either
                        // one may fill the shared cache entry.
                        decodeStringG(keyA, keyB, (byte) keyB, methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-523683473, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] text = new char[length];
            // The step method must advance the index again during this pass, or the loop does not
            // end.
            state.index = 0;
            while (state.index < chars.length) {
                // The cast keeps only the low 16 bits of each long.
                text[state.index] = (char) (int) decoded[state.index];
                try {
                    Object[] stepArgs = new Object[2];
                    stepArgs[1] = state;
                    stepArgs[0] = state;
                    Object method = ReflectionCache.methodCache.get(-523683473);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // A positive uptime gives 129 + 1 = 130. Thread priorities from -20 to 19
                        // map to 0 through 39, and shifting right by 6 gives 0, so the last
                        // argument is 3.
                        Class stepClass = (Class) ReflectionCache.lookupClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                + 129, (char) (42756 - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 3);
                        byte keyA = (byte) 0;
                        byte keyB = (byte) keyA;
                        Object[] methodName = new Object[1];
                        decodeStringG(keyA, keyB, (byte) keyB, methodName);
                        method = stepClass.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-523683473, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            result[0] = new String(text);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Builds a string from stringTableA into result[0].
    private static void decodeStringA(int offsetKey, int lengthKey, int valueKey, Object[] result) {
        // The start byte is valueKey*9+73 and the length is 28 - lengthKey*8. Each later byte
        // subtracts the next table entry, and reads begin at offsetKey+5 because the position
        // advances before each read.
        byte[] table = stringTableA;
        int position = offsetKey + 4;
        int value = valueKey * 9 + 73;
        int length = 28 - lengthKey * 8;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -position;
            index = -1;
        }
        while (true) {
            index++;
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // String(byte[], 0) makes each char (b & 0xff) with a zero high byte, so every
                // char lies between 0 and 255.
                result[0] = new String(out, 0);
                return;
            }
            value += -table[position];
        }
    }

    // Builds a string from stringTableD into result[0].
    private static void decodeStringD(short valueKey, int offsetKey, short lengthKey, Object[] result) {
        // The length is lengthKey*2+26 and the start byte is 111 - valueKey*29. Each step adds
        // table[position] - 5, with the first read at offsetKey+5.
        int length = lengthKey * 2 + 26;
        byte[] table = stringTableD;
        int value = 111 - valueKey * 29;
        int position = offsetKey + 4;
        byte[] out = new byte[length];
        int index = -1;
        int last = length - 1;
        if (table == null) {
            value = last + position - 5;
            index = -1;
        }
        while (true) {
            index++;
            out[index] = (byte) value;
            position++;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            value = value + table[position] - 5;
        }
    }

    // Builds a string from stringTableG into result[0].
    private static void decodeStringG(short lengthKey, int offsetKey, byte valueKey, Object[] result) {
        byte[] table = stringTableG;
        // The length is 1 - lengthKey*4 and the start is valueKey*4+116. Each step subtracts the
        // entry at offsetKey*4+4 onward, and the position advances after each read. A one-byte
        // name needs no table read.
        int length = 1 - lengthKey * 4;
        int position = offsetKey * 4 + 4;
        int start = valueKey * 4 + 116;
        byte[] out = new byte[length];
        int index;
        int value;
        if (table == null) {
            index = 0;
            value = -length + position++;
        } else {
            index = 0;
            value = start;
        }
        while (true) {
            int next = index + 1;
            out[index] = (byte) value;
            if (next == length) {
                result[0] = new String(out, 0);
                return;
            }
            byte delta = table[position];
            position++;
            index = next;
            value = -delta + value;
        }
    }

    // Builds a string from stringTableC into result[0].
    private static void decodeStringC(int lengthKey, short offsetKey, byte valueKey, Object[] result) {
        // The length is lengthKey*7+16, the start byte is valueKey+97 and reads begin at 41 -
        // offsetKey. Each step adds table[position] - 4.
        int position = 40 - offsetKey;
        int value = valueKey + 97;
        byte[] table = stringTableC;
        int length = lengthKey * 7 + 16;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = position + last - 4;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            position++;
            value = value + table[position] - 4;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(e) so that the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
