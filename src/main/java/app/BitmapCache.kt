package app

import android.graphics.Bitmap

/**
 * Types of the bitmap memory cache: the key a bitmap is cached under and the cached value.
 */
interface BitmapCache {
    /** Identifies a cached bitmap. */
    data class Key(val key: String)

    /** A cached bitmap and the extras stored with it. */
    class Value(val bitmap: Bitmap, val extras: Map<String, Any>)
}
