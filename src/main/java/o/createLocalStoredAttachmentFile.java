package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

/**
 * Base that ImageUtil hands its five collaborators to; it keeps them. guess: nothing in the tree
 * pins more of its shape.
 */
public abstract class createLocalStoredAttachmentFile {
    protected final Context context;
    protected final calculateBitmapScaleFactor scaleFactor;
    protected final generateCacheFilePathFromNonceOrPrefix cachePath;
    protected final ConversationTokenRequestData$Companion tokenData;
    protected final BaseSchedulerProvider schedulerProvider;

    protected createLocalStoredAttachmentFile(Context context, calculateBitmapScaleFactor scaleFactor,
            generateCacheFilePathFromNonceOrPrefix cachePath, ConversationTokenRequestData$Companion tokenData,
            BaseSchedulerProvider schedulerProvider) {
        this.context = context;
        this.scaleFactor = scaleFactor;
        this.cachePath = cachePath;
        this.tokenData = tokenData;
        this.schedulerProvider = schedulerProvider;
    }
}
