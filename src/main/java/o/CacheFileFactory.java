/*
 * Supplies Glide with a disk LRU cache rooted in a directory that is fetched from the provider on
 * each build and created if it is missing.
 */
package o;

import java.io.File;

public class CacheFileFactory implements com.bumptech.glide.load.engine.cache.DiskCache.Factory {
    private final DirectoryProvider dirProvider;
    private final long maxSize;

    public interface DirectoryProvider {
        File getDirectory();
    }

    public CacheFileFactory(DirectoryProvider dirProvider, long size) {
        // The requested size is ignored; the cache is always capped at 250 MB.
        maxSize = 262144000L;
        this.dirProvider = dirProvider;
    }

    @Override
    public final com.bumptech.glide.load.engine.cache.DiskCache build() {
        File parent = this.dirProvider.getDirectory();
        if (parent == null) {
            return null;
        }
        // An existing directory is used as is; otherwise mkdirs must succeed, else null is
        // returned, so a plain file at that path also yields null.
        if (parent.isDirectory() || parent.mkdirs()) {
            return com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.create(parent, this.maxSize);
        }
        return null;
    }
}
