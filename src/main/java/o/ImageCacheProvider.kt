/*
 * Lazily builds one ImageLoader and returns that same instance on later calls. The first call
 * decides where the disk cache lives. It checks whether the "image_cache" path has a root prefix,
 * and because it has none, places it under the directory from StorageDirectories. It then creates
 * the disk cache there and builds the loader.
 */
package o

import android.content.Context
import java.io.File

object ImageCacheProvider {
    /**
     * Stays null until the first call; written only inside the synchronized block.
     */
    private var cachedInstance: ImageLoader? = null

    fun imageCache(context: Context): ImageLoader {
        // Locking makes the check-then-create atomic, so concurrent first callers cannot build two
        // loaders.
        synchronized(this) {
            var instance = cachedInstance
            if (instance == null) {
                val builder = ImageLoader.Builder()
                val cacheDirectory = StorageDirectories.cacheDirectory(context)
                var file = File("image_cache")
                val path = file.path
                val charSequence: CharSequence = path
                // Length of the path's root prefix; zero when the path is relative.
                val first = StringSearch.indexOf(charSequence, File.separatorChar, 0, false)
                val rootLength: Int
                if (first == 0) {
                    // Two leading separators mark a network-style root, which runs through the
                    // separator that follows the second name.
                    if (path.length > 1 && path[1] == File.separatorChar) {
                        val second = StringSearch.indexOf(charSequence, File.separatorChar, 2, false)
                        if (second >= 0) {
                            val third = StringSearch.indexOf(charSequence, File.separatorChar, second + 1, false)
                            rootLength = if (third >= 0) third + 1 else path.length
                        } else {
                            rootLength = 1
                        }
                    } else {
                        rootLength = 1
                    }
                } else if (first > 0 && path[first - 1] == ':') {
                    rootLength = first + 1
                } else if (first == -1 && StringSearch.endsWith(charSequence, ':', false)) {
                    rootLength = path.length
                } else {
                    // "image_cache" has no separator and does not end in ':', so it lands here
                    // with 0.
                    rootLength = 0
                }
                // A relative path is resolved against the cache directory.
                if (rootLength <= 0) {
                    val base = cacheDirectory.toString()
                    val baseSequence: CharSequence = base
                    // Adds a separator only when the base lacks a trailing one, avoiding a doubled
                    // separator; base "/cache" gives "/cache/image_cache".
                    if (baseSequence.length != 0 && !StringSearch.endsWith(baseSequence, File.separatorChar, false)) {
                        val sb = StringBuilder()
                        sb.append(base)
                        sb.append(File.separatorChar)
                        sb.append(file)
                        file = File(sb.toString())
                    } else {
                        val sb2 = StringBuilder()
                        sb2.append(base)
                        sb2.append(file)
                        file = File(sb2.toString())
                    }
                }
                builder.diskCache = ImageDiskCache.create(file)
                instance = builder.build()
                cachedInstance = instance
            }
            return instance
        }
    }
}
