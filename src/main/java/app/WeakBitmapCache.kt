package app

import android.graphics.Bitmap

/**
 * Bitmap cache whose entries do not keep their bitmaps alive; see WeakBitmapCacheImpl.
 */
interface WeakBitmapCache {
    fun get(request: BitmapCache.Key): BitmapCache.Value?

    fun put(request: BitmapCache.Key, bitmap: Bitmap, extras: Map<String, Any>, priority: Int)

    fun trim(level: Int)
}
