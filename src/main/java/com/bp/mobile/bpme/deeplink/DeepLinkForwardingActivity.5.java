package com.bp.mobile.bpme.deeplink;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;
import o.BaseActivity;
import support.ReflectionCache;

public final class DeepLinkForwardingActivity extends BaseActivity {

    public static final byte[] pad = {};
    public static final byte[] dataBlockA;
    public static final byte[] dataBlockB;
    private static byte[] dataBlockC;

    private final String className = getClass().getSimpleName();
    private final String label;

    // Builds a string from a running sum over dataBlockB, walking the table forwards.
    private static void decodeShiftedString(short start, int offset, short lengthKey, Object[] out) {
        int index = 123 - offset;
        byte[] table = dataBlockB;
        int length = 45 - lengthKey;
        int value = start + 73;
        byte[] result = new byte[length];
        int position = -1;
        int last = length - 1;
        if (table == null) {
            value = last + -index - 15;
            position = -1;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value = value + -table[index] - 15;
        }
    }

    // Builds a string from a running sum over dataBlockA.
    private static void decodeIndexedString(int indexKey, byte lengthKey, int valueKey, Object[] out) {
        int length = 41 - lengthKey * 37;
        byte[] table = dataBlockA;
        int value = 114 - valueKey * 3;
        int seed = 7 - indexKey * 3;
        byte[] result = new byte[length];
        decode: {
            int step;
            int position;
            int cursor;
            if (table == null) {
                step = length;
                position = 0;
                cursor = seed;
            } else {
                int first = 0;
                position = first + 1;
                result[first] = (byte) value;
                if (position == length) {
                    break decode;
                }
                step = table[seed];
                cursor = seed;
                seed = value;
            }
            while (true) {
                cursor++;
                int current = position;
                seed = seed + step - 10;
                position = current + 1;
                result[current] = (byte) seed;
                if (position == length) {
                    break;
                }
                step = table[cursor];
            }
        }
        out[0] = new String(result, 0);
    }

    // Builds a string from a running sum over pad.
    private static void decodeByteKeyString(byte lengthKey, int valueKey, int indexKey, Object[] out) {
        int length = lengthKey * 4 + 1;
        int index = 4 - indexKey * 3;
        int value = 71 - valueKey * 6;
        byte[] table = pad;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int previous = index;
            index++;
            value += previous;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            index++;
            value += step;
            position = next;
        }
    }

    // Builds a string from a running difference over dataBlockC.
    private static void decodeOffsetString(int indexKey, int lengthKey, byte valueKey, Object[] out) {
        byte[] table = dataBlockC;
        int value = valueKey + 97;
        int index = 56 - indexKey;
        int length = lengthKey + 16;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            int previous = index;
            position = 0;
            index++;
            value = value - previous - 4;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte step = table[index];
            position++;
            index++;
            value = value - step - 4;
        }
    }

    @Override
    public final Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public final Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public final Resources getResources() {
        return super.getResources();
    }

    // Resolves the application context through reflection and hands it to a runtime helper.
    @Override
    public final void onPause() {
        Context context = null;
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int[] emptyKey = {};
                ApplicationInfo info;
                try {
                    byte firstKey = (byte) (dataBlockC[49] - 1);
                    byte secondKey = (byte) dataBlockC[30];
                    byte thirdKey = (byte) dataBlockC[25];
                    Object[] classNameOut = new Object[1];
                    decodeOffsetString(firstKey, secondKey, thirdKey, classNameOut);
                    Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                    byte fourthKey = (byte) dataBlockC[25];
                    byte fifthKey = (byte) dataBlockC[8];
                    byte sixthKey = (byte) dataBlockC[5];
                    Object[] methodNameOut = new Object[1];
                    decodeOffsetString(fourthKey, fifthKey, sixthKey, methodNameOut);
                    info = (ApplicationInfo) decodedClass.getMethod((String) methodNameOut[0], new Class[0])
                            .invoke(this, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int sdkKey = info.targetSdkVersion - 7;
                Object[] holderNameOut = new Object[1];
                decodeIntArrayString(emptyKey, sdkKey, holderNameOut);
                Class<?> holderClass = Class.forName((String) holderNameOut[0]);
                ApplicationInfo secondInfo;
                try {
                    byte firstKey = (byte) (dataBlockC[49] - 1);
                    byte secondKey = (byte) dataBlockC[30];
                    byte thirdKey = (byte) dataBlockC[25];
                    Object[] classNameOut = new Object[1];
                    decodeOffsetString(firstKey, secondKey, thirdKey, classNameOut);
                    Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                    byte fourthKey = (byte) dataBlockC[25];
                    byte fifthKey = (byte) dataBlockC[8];
                    byte sixthKey = (byte) dataBlockC[5];
                    Object[] methodNameOut = new Object[1];
                    decodeOffsetString(fourthKey, fifthKey, sixthKey, methodNameOut);
                    secondInfo = (ApplicationInfo) decodedClass.getMethod((String) methodNameOut[0], new Class[0])
                            .invoke(this, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondSdkKey = secondInfo.targetSdkVersion - 15;
                char packageKey = (char) (getPackageName().codePointAt(5) + 28374);
                Object[] getterNameOut = new Object[1];
                decodeCharKeyString(23, secondSdkKey, packageKey, getterNameOut);
                baseContext = (Context) holderClass.getMethod((String) getterNameOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                context = baseContext.getApplicationContext();
            }
            if (context != null) {
                Object helper;
                try {
                    Object cached = ReflectionCache.methodCache.get(-1673901625);
                    if (cached == null) {
                        int trimmedLength = TextUtils.getTrimmedLength("") + 1677;
                        char deadChar = (char) (KeyEvent.getDeadChar(0, 0) + 64206);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        cached = ((Class) ReflectionCache.loadClass(trimmedLength, deadChar,
                                24 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("read", new Class[0]);
                        ReflectionCache.methodCache.put(-1673901625, cached);
                    }
                    helper = ((Method) cached).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {context};
                    Object cached = ReflectionCache.methodCache.get(-1949830105);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 1651,
                                (char) (TextUtils.indexOf("", '0', 0) + 1), KeyEvent.getDeadChar(0, 0) + 26))
                                .getMethod("write", Context.class);
                        ReflectionCache.methodCache.put(-1949830105, cached);
                    }
                    ((Method) cached).invoke(helper, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onPause();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Resolves the application context through reflection and hands it to a runtime helper.
    @Override
    public final void onResume() {
        Context context = null;
        try {
            Context baseContext = getBaseContext();
            if (baseContext == null) {
                int[] emptyKey = {};
                ApplicationInfo info;
                try {
                    byte firstKey = (byte) (dataBlockC[49] - 1);
                    byte secondKey = (byte) dataBlockC[30];
                    byte thirdKey = (byte) dataBlockC[25];
                    Object[] classNameOut = new Object[1];
                    decodeOffsetString(firstKey, secondKey, thirdKey, classNameOut);
                    Class<?> decodedClass = Class.forName((String) classNameOut[0]);
                    byte fourthKey = (byte) dataBlockC[25];
                    byte fifthKey = (byte) dataBlockC[8];
                    byte sixthKey = (byte) dataBlockC[5];
                    Object[] methodNameOut = new Object[1];
                    decodeOffsetString(fourthKey, fifthKey, sixthKey, methodNameOut);
                    info = (ApplicationInfo) decodedClass.getMethod((String) methodNameOut[0], new Class[0])
                            .invoke(this, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int sdkKey = info.targetSdkVersion - 7;
                Object[] holderNameOut = new Object[1];
                decodeIntArrayString(emptyKey, sdkKey, holderNameOut);
                Class<?> holderClass = Class.forName((String) holderNameOut[0]);
                int codePointAt = "".codePointAt(0) - 14;
                Object[] getterNameOut = new Object[1];
                decodeCharKeyString(codePointAt, 18, (char) 28486, getterNameOut);
                baseContext = (Context) holderClass.getMethod((String) getterNameOut[0]).invoke(null, (Object[]) null);
            }
            if (baseContext != null) {
                context = baseContext.getApplicationContext();
            }
            if (context != null) {
                Object helper;
                try {
                    Object cached = ReflectionCache.methodCache.get(-1673901625);
                    if (cached == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        int volumeKey = (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 1677;
                        char defaultSize = (char) (View.getDefaultSize(0, 0) + 64206);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        cached = ((Class) ReflectionCache.loadClass(volumeKey, defaultSize,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 24))
                                .getMethod("read", new Class[0]);
                        ReflectionCache.methodCache.put(-1673901625, cached);
                    }
                    helper = ((Method) cached).invoke(null, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] arguments = {context};
                    Object cached = ReflectionCache.methodCache.get(1421833877);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 1651,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                26 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class);
                        ReflectionCache.methodCache.put(1421833877, cached);
                    }
                    ((Method) cached).invoke(helper, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            super.onResume();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
