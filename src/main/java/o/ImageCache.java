/*
 * Cache keyed by InvalidationTracker.Key: lookup returns an entry, draw takes a bitmap with extras
 * and a size.
 */
package o;

import android.graphics.Bitmap;

import java.util.Map;

public interface ImageCache {
    InvalidationTracker.Entry lookup(InvalidationTracker.Key key);
    void draw(InvalidationTracker.Key key, Bitmap bitmap, Map<String, ? extends Object> extras, int size);
    void setMaxSize(int maxSize);
}
