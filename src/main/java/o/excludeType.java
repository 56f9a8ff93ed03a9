package o;

import android.content.Context;

import java.io.File;

public final class excludeType {
    public static int IconCompatParcelizer = 0;
    /**
     * Both lazy fields are volatile so double-checked locking publishes fully built instances to
     * other threads.
     */
    private static volatile R$anim RemoteActionCompatParcelizer;
    private static volatile BuildConfig read;
    private static ConstraintTrackingWorker MediaBrowserCompat$CustomActionResultReceiver;
    private static R$animator write;

    /**
     * Lazily creates one shared BuildConfig from the network cache and the animator. When the
     * animator field is null, it falls back to a
     * NetworkStateTracker$NetworkStateBroadcastReceiver.
     */
    public static BuildConfig IconCompatParcelizer(Context context) {
        BuildConfig buildConfig = read;
        // Double-checked locking so the instance is created only once.
        if (buildConfig == null) {
            synchronized (BuildConfig.class) {
                // Re-read under the lock so that a thread that waited does not build a second
                // instance.
                buildConfig = read;
                if (buildConfig == null) {
                    // Takes the R$anim lock while holding the BuildConfig lock.
                    R$anim cache = write(context);
                    R$animator animator = write;
                    if (animator == null) {
                        animator = new NetworkStateTracker$NetworkStateBroadcastReceiver();
                    }
                    buildConfig = new BuildConfig(cache, animator);
                    read = buildConfig;
                }
            }
        }
        return buildConfig;
    }

    private static R$anim write(Context context) {
        // Captures the application context rather than the passed one, so the cache does not hold
        // a short-lived context.
        Context applicationContext = context.getApplicationContext();
        R$anim anim = RemoteActionCompatParcelizer;
        if (anim == null) {
            synchronized (R$anim.class) {
                anim = RemoteActionCompatParcelizer;
                if (anim == null) {
                    ConstraintTrackingWorker constraintTrackingWorker = MediaBrowserCompat$CustomActionResultReceiver;
                    if (constraintTrackingWorker == null) {
                        constraintTrackingWorker = new ConstraintTrackingWorker() {
                            @Override
                            public final File MediaBrowserCompat$CustomActionResultReceiver() {
                                // The directory is resolved on every call, as a
                                // "lottie_network_cache" subfolder of the app cache dir.
                                return new File(applicationContext.getCacheDir(), "lottie_network_cache");
                            }
                        };
                    }
                    anim = new R$anim(constraintTrackingWorker);
                    RemoteActionCompatParcelizer = anim;
                }
            }
        }
        return anim;
    }
}
