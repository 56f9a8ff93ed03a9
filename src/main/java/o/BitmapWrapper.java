/*
 * Adapts an Android Bitmap to the trimToSize interface. Its size queries are answered from the
 * bitmap's width, height and pixel config, and a prepare-to-draw request is forwarded to the
 * bitmap.
 */
package o;

import android.graphics.Bitmap;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapWrapper implements trimToSize {
    final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "");
        this.bitmap = bitmap;
    }

    @Override
    public final int read() {
        return this.bitmap.getWidth();
    }

    @Override
    public final int RemoteActionCompatParcelizer() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int IconCompatParcelizer() {
        int result;
        // getConfig returns null for bitmaps whose config is not a public format, and the null
        // check then throws instead of reaching the default branch.
        Bitmap.Config config = this.bitmap.getConfig();
        Intrinsics.checkNotNullExpressionValue(config, "");
        Intrinsics.checkNotNullParameter(config, "");
        if (config == Bitmap.Config.ALPHA_8) {
            SimpleArrayMap.read sizeSource = SimpleArrayMap.read;
            result = SimpleArrayMap.read.IconCompatParcelizer();
        } else if (config == Bitmap.Config.RGB_565) {
            SimpleArrayMap.read sizeSource2 = SimpleArrayMap.read;
            result = SimpleArrayMap.read.RemoteActionCompatParcelizer();
        } else if (config == Bitmap.Config.ARGB_4444) {
            SimpleArrayMap.read sizeSource3 = SimpleArrayMap.read;
            result = SimpleArrayMap.read.MediaBrowserCompat$CustomActionResultReceiver();
        } else if (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
            SimpleArrayMap.read sizeSource4 = SimpleArrayMap.read;
            result = SimpleArrayMap.read.read();
        } else {
            // Configs not matched earlier, such as ARGB_8888, get the same value as ARGB_4444.
            result = (Build.VERSION.SDK_INT < 26 || config != Bitmap.Config.HARDWARE) ? SimpleArrayMap.read.MediaBrowserCompat$CustomActionResultReceiver() : SimpleArrayMap.read.write();
        }
        return result;
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        // Builds the caches the bitmap uses for drawing ahead of its first draw.
        this.bitmap.prepareToDraw();
    }
}
