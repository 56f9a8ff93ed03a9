/*
 * Glide cache key built from a source key and a signature. Two keys match only when both parts are
 * equal, and the disk-cache digest receives the source key first, then the signature.
 */
package o;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

final class DataCacheKey implements Key {

    private final Key sourceKey;
    private final Key signature;

    DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DataCacheKey)) {
            return false;
        }
        DataCacheKey other = (DataCacheKey) obj;
        if (!this.sourceKey.equals(other.sourceKey) || !this.signature.equals(other.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier 31, so swapping source and signature generally gives a
        // different hash.
        return (this.sourceKey.hashCode() * 31) + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Order matters: reversing these two calls changes every digest, and existing disk-cache
        // entries would no longer be found.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }
}
