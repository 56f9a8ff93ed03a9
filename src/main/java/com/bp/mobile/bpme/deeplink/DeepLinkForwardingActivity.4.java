package com.bp.mobile.bpme.deeplink;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;
import o.BaseActivity;
import common.BlockCipherState;
import common.CharDecodeState;
import common.ReflectionCache;

public final class DeepLinkForwardingActivity extends BaseActivity {
    private static long keyBase;

    private final String label;
    private static int[] intTable;
    private static char[] charTable;
    private final String className = DeepLinkForwardingActivity.class.getSimpleName();

    /**
     * Decodes len chars of charTable starting at offset, and stores the resulting string in
     * out[0].
     */
    private static void decodeChars(int offset, int len, char key, Object[] out) {
        try {
            CharDecodeState holder = new CharDecodeState();
            long[] longs = new long[len];
            holder.index = 0;
            // The loop never increments holder.index itself; it relies on the cached "d" call
            // below to advance it. If that call leaves the index unchanged, the loop never ends.
            while (holder.index < len) {
                int slot = holder.index;
                char encodedChar = charTable[offset + holder.index];
                long encoded;
                try {
                    Object[] args = {(int) encodedChar};
                    // Resolve the method once per cache key, then reuse it. The later lookups
                    // under the same key get this same entry back.
                    Object o = ReflectionCache.methodCache.get(-1893190453);
                    if (o == null) {
                        o = ((Class) ReflectionCache.loadClass(2828 - Gravity.getAbsoluteGravity(0, 0), (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 61907), 11 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("c", Integer.TYPE);
                        ReflectionCache.methodCache.put(-1893190453, o);
                    }
                    encoded = (Long) ((Method) o).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the callee's exception, so throw its cause to surface the
                    // real failure. Failures with no cause, such as getMethod errors, propagate
                    // unchanged.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = (long) holder.index;
                long keyVal = keyBase;
                int charKey = key;
                try {
                    Object[] args = new Object[4];
                    args[3] = charKey;
                    args[2] = keyVal;
                    args[1] = index;
                    args[0] = encoded;
                    Object o = ReflectionCache.methodCache.get(1296158294);
                    if (o == null) {
                        long nanos = SystemClock.elapsedRealtimeNanos();
                        long millis = SystemClock.elapsedRealtime();
                        o = ((Class) ReflectionCache.loadClass(2741 + (nanos < 0 ? -1 : (nanos == 0 ? 0 : 1)), (char) (0 | View.resolveSizeAndState(0, 0, 0)), 24 - (millis < 0 ? -1 : (millis == 0 ? 0 : 1)))).getMethod("e", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(1296158294, o);
                    }
                    // Each result depends on the char's encoded value, its index, keyBase and the
                    // key argument. The same charTable entry therefore decodes differently at
                    // different positions.
                    longs[slot] = ((Long) ((Method) o).invoke(null, args)).longValue();
                    Object[] args2 = {holder, holder};
                    Object o2 = ReflectionCache.methodCache.get(-2129018009);
                    if (o2 == null) {
                        o2 = ((Class) ReflectionCache.loadClass(2984 + (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (ViewConfiguration.getPressedStateDuration() >> 16), 48 + (android.os.Process.myPid() >> 22))).getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2129018009, o2);
                    }
                    ((Method) o2).invoke(null, args2);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] chars = new char[len];
            holder.index = 0;
            while (holder.index < len) {
                // Only the low 16 bits of each decoded long are kept. For example, 0x12345 becomes
                // the char 0x2345.
                chars[holder.index] = (char) (longs[holder.index] & 65535);
                try {
                    Object[] args3 = {holder, holder};
                    Object o3 = ReflectionCache.methodCache.get(-2129018009);
                    if (o3 == null) {
                        o3 = ((Class) ReflectionCache.loadClass(2984 + TextUtils.indexOf("", "", 0, 0), (char) (android.os.Process.myPid() >> 22), 48 + ((char) Color.blue(0)))).getMethod("d", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2129018009, o3);
                    }
                    ((Method) o3).invoke(null, args3);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            }
            // out acts as an output parameter; only out[0] is written.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes data as 64-bit blocks of two ints each over sixteen rounds, then stores the first
     * len chars in out[0].
     */
    private static void decodeBlocks(int[] data, int len, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] buf = new char[4];
            char[] outChars = new char[data.length * 2];
            int[] keys = intTable;
            // Every entry of intTable is passed through "B" into a new array, so intTable itself
            // is not written.
            if (keys != null) {
                int[] tmp = new int[keys.length];
                for (int i = 0; i < keys.length; i++) {
                    int transformed;
                    try {
                        Object[] args = {keys[i]};
                        Object o = ReflectionCache.methodCache.get(640190520);
                        if (o == null) {
                            o = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0) + 2304, (char) Color.alpha(0), TextUtils.indexOf("", "", 0) + 34)).getMethod("B", Integer.TYPE);
                            ReflectionCache.methodCache.put(640190520, o);
                        }
                        transformed = (Integer) ((Method) o).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    tmp[i] = transformed;
                }
                keys = tmp;
            }
            int[] k = new int[keys.length];
            int[] keys2 = intTable;
            if (keys2 != null) {
                int[] tmp2 = new int[keys2.length];
                for (int i2 = 0; i2 < keys2.length; i2++) {
                    int transformed;
                    try {
                        Object[] args = {keys2[i2]};
                        Object o2 = ReflectionCache.methodCache.get(640190520);
                        if (o2 == null) {
                            long uptime = SystemClock.uptimeMillis();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            o2 = ((Class) ReflectionCache.loadClass(2304 - KeyEvent.normalizeMetaState(0), (char) (1 - (uptime < 0 ? -1 : (uptime == 0 ? 0 : 1))), 35 - (zoomTimeout < 0 ? -1 : (zoomTimeout == 0 ? 0 : 1)))).getMethod("B", Integer.TYPE);
                            ReflectionCache.methodCache.put(640190520, o2);
                        }
                        transformed = (Integer) ((Method) o2).invoke(null, args);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    tmp2[i2] = transformed;
                }
                keys2 = tmp2;
            }
            // k is a separate working copy, because reorderKeys is applied to it before and after
            // every block.
            System.arraycopy(keys2, 0, k, 0, keys.length);
            state.position = 0;
            // The body never changes state.position, so the loop ends only because the method
            // invoked at the bottom advances it. Each pass reads data[position] and data[position
            // + 1], so data.length must be even.
            while (state.position < data.length) {
                // The shift is signed, but the char cast keeps only 16 bits. For example,
                // 0xFFFF0001 >> 16 is 0xFFFFFFFF, which casts to 0xFFFF.
                buf[0] = (char) (data[state.position] >> 16);
                buf[1] = (char) (data[state.position] & 65535);
                buf[2] = (char) (data[state.position + 1] >> 16);
                buf[3] = (char) (data[state.position + 1] & 65535);
                // This rebuilds each 32-bit half from two chars. For example, 0x0001 and 0x0002
                // give 0x00010002.
                state.left = (buf[0] << 16) + buf[1];
                state.right = (buf[2] << 16) + buf[3];
                BlockCipherState.reorderKeys(k);
                // There are sixteen rounds, and round i mixes in k[i]. The invoked method's result
                // becomes the new right half, and the old right half becomes the left.
                for (int i3 = 0; i3 < 16; i3++) {
                    state.left ^= k[i3];
                    int r = BlockCipherState.roundFunction(state.left);
                    try {
                        Object[] args = {state, Integer.valueOf(r), state, state};
                        Object o3 = ReflectionCache.methodCache.get(-1378748292);
                        if (o3 == null) {
                            Class target = (Class) ReflectionCache.loadClass(327 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (16792597 + (Color.rgb(0, 0, 0) & 16777215)), 26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                            byte zero = (byte) 0;
                            byte one = (byte) (zero + 1);
                            Object[] nameOut = new Object[1];
                            // The method name comes from decodeName, not from a literal, and is
                            // looked up only when the cache misses.
                            decodeName(zero, one, (byte) (one - 1), nameOut);
                            o3 = target.getMethod((String) nameOut[0], Object.class, Integer.TYPE, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1378748292, o3);
                        }
                        r = ((Integer) ((Method) o3).invoke(null, args)).intValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 != null) {
                            throw cause3;
                        }
                        throw th3;
                    }
                    state.left = state.right;
                    state.right = r;
                }
                // undo the swap of the last round
                int temp = state.left;
                state.left = state.right;
                state.right = temp;
                // Together with the sixteen round keys, this uses k[16] and k[17], so k needs at
                // least 18 entries.
                state.right ^= k[16];
                state.left ^= k[17];
                int leftOut = state.left;
                int rightOut = state.right;
                buf[0] = (char) (state.left >>> 16);
                buf[1] = (char) (state.left & 65535);
                buf[2] = (char) (state.right >>> 16);
                buf[3] = (char) (state.right & 65535);
                BlockCipherState.reorderKeys(k);
                // Each block of two ints yields four chars at position * 2. outChars is sized
                // data.length * 2, so the last block ends exactly at its final slot.
                outChars[state.position * 2] = buf[0];
                outChars[(state.position * 2) + 1] = buf[1];
                outChars[(state.position * 2) + 2] = buf[2];
                outChars[(state.position * 2) + 3] = buf[3];
                try {
                    Object[] args2 = {state, state};
                    Object o4 = ReflectionCache.methodCache.get(2092471890);
                    if (o4 == null) {
                        float pointLength = PointF.length(0.0f, 0.0f);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectionCache.loadClass(1207 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)), (char) (40281 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1))), 3 - (ViewConfiguration.getPressedStateDuration() >> 16));
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, same, (byte) same, nameOut);
                        o4 = target.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(2092471890, o4);
                    }
                    ((Method) o4).invoke(null, args2);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            }
            // Only the first len chars are returned, and len must not exceed data.length * 2. For
            // example, 4 ints give 8 chars, and a len of 7 drops the last one.
            out[0] = new String(outChars, 0, len);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
