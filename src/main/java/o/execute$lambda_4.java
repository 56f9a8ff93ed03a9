package o;

import java.io.IOException;

final class execute$lambda_4 {
    private static final getMainQueue.RemoteActionCompatParcelizer MediaBrowserCompat$CustomActionResultReceiver = ((getMainQueue.RemoteActionCompatParcelizer) null).RemoteActionCompatParcelizer("nm", "mm", "hd");

    /**
     * Reads fields until the object ends. Missing keys leave name null, kind null and hd false.
     */
    static SidecarCompat$TranslatingCallback write(getMainQueue queue) throws IOException {
        boolean hd = false;
        String name = null;
        SidecarCompat$TranslatingCallback.CustomActionResultReceiver kind = null;
        while (queue.MediaDescriptionCompat()) {
            // The index refers to the keys "nm", "mm" and "hd"; anything else is skipped.
            switch (queue.MediaBrowserCompat$CustomActionResultReceiver(MediaBrowserCompat$CustomActionResultReceiver)) {
                case 0:
                    name = queue.RatingCompat$1();
                    break;
                case 1:
                    kind = SidecarCompat$TranslatingCallback.CustomActionResultReceiver.write(queue.MediaBrowserCompat$ItemReceiver());
                    break;
                case 2:
                    hd = queue.MediaBrowserCompat$SearchResultReceiver();
                    break;
                default:
                    // Unknown keys are skipped together with their values.
                    queue.RatingCompat();
                    queue.MediaMetadataCompat();
                    break;
            }
        }
        // If a key repeats, its last value is the one kept.
        return new SidecarCompat$TranslatingCallback(name, kind, hd);
    }
}
