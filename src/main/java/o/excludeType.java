/*
 * Keeps one process-wide Lottie NetworkCache and one NetworkFetcher, each created lazily on first
 * request. Building the fetcher first builds or reuses the cache through write(Context). The cache
 * stores files in "lottie_network_cache" under the application cache directory unless a provider
 * field is set. Each singleton has its own class lock.
 */
package o;

import android.content.Context;

import com.airbnb.lottie.network.LottieNetworkCacheProvider;
import com.airbnb.lottie.network.LottieNetworkFetcher;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;

import java.io.File;

public final class excludeType {
    public static int IconCompatParcelizer = 0;
    /**
     * volatile lets threads that skip the lock still see a fully constructed cache once it is
     * published.
     */
    private static volatile NetworkCache RemoteActionCompatParcelizer;
    /**
     * volatile for the same reason as the cache field, because the fetcher is read outside the
     * lock on the fast path.
     */
    private static volatile NetworkFetcher read;
    private static LottieNetworkCacheProvider MediaBrowserCompat$CustomActionResultReceiver;
    private static LottieNetworkFetcher write;

    /**
     * Lazily creates one shared NetworkFetcher from the network cache and the animator. When the
     * animator field is null, it falls back to a
     * HttpStreamFetcher.
     */
    public static NetworkFetcher IconCompatParcelizer(Context context) {
        // Reading the volatile field once into a local means the fast path does a single volatile
        // read.
        NetworkFetcher buildConfig = read;
        // Double-checked locking so the instance is created only once.
        if (buildConfig == null) {
            synchronized (NetworkFetcher.class) {
                // Re-read under the lock because another thread may have published an instance
                // between the first check and acquiring the lock.
                buildConfig = read;
                if (buildConfig == null) {
                    // Takes the NetworkCache lock while holding the NetworkFetcher lock.
                    NetworkCache cache = write(context);
                    LottieNetworkFetcher animator = write;
                    if (animator == null) {
                        animator = new HttpStreamFetcher();
                    }
                    buildConfig = new NetworkFetcher(cache, animator);
                    // Published only after the NetworkFetcher is fully built, so unlocked readers
                    // never see a partial object.
                    read = buildConfig;
                }
            }
        }
        return buildConfig;
    }

    private static NetworkCache write(Context context) {
        // The anonymous provider captures the application context rather than the caller's
        // context, so the shared cache does not keep a shorter-lived context alive.
        Context applicationContext = context.getApplicationContext();
        NetworkCache anim = RemoteActionCompatParcelizer;
        if (anim == null) {
            synchronized (NetworkCache.class) {
                anim = RemoteActionCompatParcelizer;
                if (anim == null) {
                    LottieNetworkCacheProvider constraintTrackingWorker = MediaBrowserCompat$CustomActionResultReceiver;
                    if (constraintTrackingWorker == null) {
                        constraintTrackingWorker = new LottieNetworkCacheProvider() {
                            @Override
                            public final File getCacheDir() {
                                // Resolved on every call, so the path follows the current
                                // application cache directory.
                                return new File(applicationContext.getCacheDir(), "lottie_network_cache");
                            }
                        };
                    }
                    anim = new NetworkCache(constraintTrackingWorker);
                    RemoteActionCompatParcelizer = anim;
                }
            }
        }
        return anim;
    }
}
