/*
 * Single-method interface that supplies a Bitmap.
 */
package o;

import android.graphics.Bitmap;

public interface excludeObject {
    Bitmap RemoteActionCompatParcelizer();
}
