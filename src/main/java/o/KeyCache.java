/*
 * Wraps an LRU cache whose keys are pooled CacheKey objects. get borrows a key from a static
 * queue, fills in the lookup value, queries the cache and then puts the key back in the queue.
 * Keys evicted from the cache go back to the same queue. Every KeyCache instance shares that
 * queue, and each access to it synchronizes on the queue.
 */
package o;

import java.util.Queue;

public final class KeyCache<A, B> {
    public KeyCache() {
        // Uses a default maximum size of 250.
        this(250L);
    }

    public KeyCache(long maxSize) {
        // Evicted keys are returned to the shared pool for reuse.
        this.pool = new com.bumptech.glide.util.LruCache(maxSize) {
            @Override // com.bumptech.glide.util.LruCache
            protected final void onItemEvicted(Object obj, Object obj2) {
                CacheKey key = (CacheKey) obj;
                Queue<CacheKey<?>> queue = CacheKey.POOL;
                synchronized (queue) {
                    queue.offer(key);
                }
            }
        };
    }

    public final B get(A a) {
        CacheKey<A> cacheKey = CacheKey.obtain(a, 0, 0);
        B b = this.pool.get(cacheKey);
        Queue<CacheKey<?>> queue = CacheKey.POOL;
        synchronized (queue) {
            // The key goes back to the pool right after the lookup, so a later obtain may reuse it
            // and overwrite its value.
            queue.offer(cacheKey);
        }
        return b;
    }

    public final com.bumptech.glide.util.LruCache<CacheKey<A>, B> pool;

    public static final class CacheKey<A> {
        public static <A> CacheKey<A> obtain(A a, int i, int j) {
            Queue<CacheKey<?>> queue = POOL;
            CacheKey cacheKey;
            synchronized (queue) {
                cacheKey = queue.poll();
            }
            // A new key is created only when the pool is empty.
            if (cacheKey == null) {
                cacheKey = new CacheKey();
            }
            cacheKey.value = a;
            // Both int fields are always reset to 0 whatever i and j are, so two keys are equal
            // exactly when their values are equal.
            cacheKey.second = 0;
            cacheKey.first = 0;
            return cacheKey;
        }

        private A value;
        static final Queue<CacheKey<?>> POOL = com.bumptech.glide.util.Util.createQueue(0);
        private int first = 0;
        private int second = 0;

        private CacheKey() {
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof CacheKey)) {
                return false;
            }
            CacheKey cacheKey = (CacheKey) obj;
            // A key whose value is null makes value.equals throw a NullPointerException.
            return (this.second == cacheKey.second && this.first == cacheKey.first && this.value.equals(cacheKey.value));
        }

        @Override
        public final int hashCode() {
            // With both ints at 0, as obtain always sets them, the hash reduces to
            // value.hashCode().
            return (((this.first * 31) + this.second) * 31) + this.value.hashCode();
        }
    }
}
