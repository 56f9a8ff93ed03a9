/*
 * Single process-wide holder for the SDK's shared collaborators: data reader and writer, task
 * scheduler, size spec and path provider. It also holds device info, the networking service and
 * weak references to the current activity and context. The one instance is created when the nested
 * Holder class is first loaded. The JVM's class-initialization guarantees make that creation
 * happen once, even under concurrent access.
 */
package o;

import android.app.Activity;
import android.content.Context;

import java.lang.ref.WeakReference;

public final class SdkState {
    public DataReader reader = new DataReader();
    public DataWriter writer = new DataWriter();
    private TaskScheduler scheduler = new TaskScheduler();
    private BaseSizeSpec sizeSpec = new SizeSpec();
    public BasePathProvider pathProvider = new PathProvider();
    private ExcludedView excludedView = null;

    public DeviceInfo deviceInfo;
    public com.adobe.marketing.mobile.services.Networking networking;
    /**
     * Volatile so that updates are seen across threads, and weak so that holding the reference
     * does not keep an activity or context from being garbage collected.
     */
    public volatile WeakReference<Activity> activityRef;
    volatile WeakReference<Context> contextRef;

    public static final class Holder {
        private static final SdkState INSTANCE = new SdkState();

        public static SdkState getInstance() {
            return INSTANCE;
        }
    }

    private SdkState() {}

}
