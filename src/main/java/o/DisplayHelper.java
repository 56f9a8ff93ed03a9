/*
 * Answers display questions for a Context: how many action buttons fit the current screen
 * configuration, how tall a tab container may be, and whether the application targets an SDK below
 * 14. get builds a fresh helper on each call. The SDK check looks up a class and a no-argument
 * method by name at run time, rebuilds those names from a byte table, and rethrows any failure
 * unchecked.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;

public final class DisplayHelper {
    /**
     * Table read by decode: after a start index, each entry is a delta added to a running value.
     * Editing it changes every string rebuilt from it.
     */
    private static byte[] encoded = {76, -80, 53, 127, 21, -2, 22, 5, 2, 3, -46, 61, 20, 7, 14, -7, 17, 14, -62, 29, 52, 7, 14, -7, 27, 4, 6, 23, -43, 55, 8, 4, 5, 2, 6, 27, -3, 14, 7, -29, 45, 0, 17};
    public static final int SEED;

    static {
        SEED = 72;
    }

    public static DisplayHelper get(Context context) {
        return new DisplayHelper(context);
    }

    public Context context;

    private DisplayHelper(Context context) {
        this.context = context;
    }

    public final int getMaxActionButtons() {
        Configuration configuration = this.context.getResources().getConfiguration();

        int widthDp = configuration.screenWidthDp;
        int heightDp = configuration.screenHeightDp;
        // Trace: width 360 and height 640 pass every inner test and return 3, while width 320
        // returns 2. A 540dp-wide phone fails width < 500 and returns 4. Any screen whose smallest
        // width exceeds 600 returns 5.
        if (configuration.smallestScreenWidthDp <= 600 && widthDp <= 600
                && (widthDp <= 960 || heightDp <= 720) && (widthDp <= 720 || heightDp <= 960)) {
            if (widthDp < 500 && (widthDp <= 640 || heightDp <= 480) && (widthDp <= 480 || heightDp <= 640)) {
                if (widthDp >= 360) {
                    return 3;
                }
                return 2;
            }
            return 4;
        }

        return 5;
    }

    public final int getTabContainerHeight() {
        TypedArray typedArray = this.context.obtainStyledAttributes(null, androidx.appcompat.R.styleable.ActionBar, com.appsflyer.R.attr.actionBarStyle, 0);
        // Falls back to 0 when the style defines no height.
        int layoutDimension = typedArray.getLayoutDimension(androidx.appcompat.R.styleable.ActionBar_height, 0);
        Resources resources = this.context.getResources();
        // When the embed-tabs resource is false, the height is capped at the stacked maximum
        // dimension.
        if (!this.context.getResources().getBoolean(com.appsflyer.R.bool.abc_action_bar_embed_tabs)) layoutDimension = Math.min(layoutDimension, resources.getDimensionPixelSize(
                com.appsflyer.R.dimen.abc_action_bar_stacked_max_height
        ));
        typedArray.recycle();
        return layoutDimension;
    }

    /**
     * Reads the application's targetSdkVersion reflectively; true when it is below 14.
     */
    public final boolean targetsLegacySdk() {

        try {
            boolean result;
            ApplicationInfo info;
            try {
                // One table byte serves as all three seeds, so the table entry chosen here fixes
                // which name decode produces.
                byte b = (byte) (((byte) encoded[8]) - 1);
                result = true;
                Object[] objArr = new Object[1];
                decode(b, b, b, objArr);
                Class<?> cls = Class.forName((String) objArr[0]);
                byte b2 = (byte) ((byte) encoded[41]);
                Object[] objArr2 = new Object[1];
                decode(b2, b2, b2, objArr2);
                info = (ApplicationInfo) cls.getMethod((String) objArr2[0]).invoke(this.context, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // result is true whenever this line is reached, so the method returns true exactly
            // when targetSdkVersion is below 14.
            if (info.targetSdkVersion >= 14) {
                return false;
            }
            return result;
        } catch (Throwable thrown) {
            // Turns any checked throwable into an unchecked throw, so callers need no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes one string from the encoded table into out[0].
     */
    private static void decode(int lengthSeed, int indexSeed, short valueSeed, Object[] out) {
        // The seeds map linearly to a start index, a first value and a length. For example, a seed
        // of 1 gives start index 3 and length 23.
        int index = 25 - (indexSeed * 22);
        int value = 103 - (valueSeed * 6);
        int length = lengthSeed * 5 + 18;
        byte[] source = encoded;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        if (source == null) {
            position = 0;
            value = last + value - 8;
        } else {
            position = 0;
        }
        // Each step stores the running value as a byte, then reads the next table entry and adds
        // it minus 8. The index is advanced before reading, so the first delta comes from one past
        // the start index.
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // A high byte of 0 turns each byte into one char, with negative bytes mapping to
                // 128–255.
                out[0] = new String(result, 0);
                return;
            } else {
                byte delta = source[index];
                position++;
                value = value + delta - 8;
            }
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
