package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class RequestError extends SingleInstallBroadcastReceiver {
    /**
     * These bytes are the only thing fed into the cache-key digest, so changing them changes every
     * cached result of this transformation.
     */
    private static final byte[] write = "com.bumptech.glide.load.resource.bitmap.CenterCrop".getBytes(RequestError.RemoteActionCompatParcelizer);

    @Override // o.SingleInstallBroadcastReceiver
    protected final Bitmap IconCompatParcelizer(logSession pool, Bitmap bitmap, int width, int height) {
        return DeepLinkListener.write(pool, bitmap, width, height);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return obj instanceof RequestError;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -599754482;
    }

    @Override
    public final void RemoteActionCompatParcelizer(MessageDigest messageDigest) {
        messageDigest.update(write);
    }
}
