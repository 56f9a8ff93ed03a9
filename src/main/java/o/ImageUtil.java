/*
 * A concrete createLocalStoredAttachmentFile that also implements
 * createScaledBitmapFromLocalImageSource and adds no behaviour of its own.
 */
package o;

public final class ImageUtil extends createLocalStoredAttachmentFile implements createScaledBitmapFromLocalImageSource {
    public ImageUtil(android.content.Context context, calculateBitmapScaleFactor calculatebitmapscalefactor, generateCacheFilePathFromNonceOrPrefix generatecachefilepathfromnonceorprefix, ConversationTokenRequestData$Companion conversationTokenRequestData$Companion, com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider baseSchedulerProvider) {
        // All five arguments go unchanged and in the same order to the superclass constructor.
        super(context, calculatebitmapscalefactor, generatecachefilepathfromnonceorprefix, conversationTokenRequestData$Companion, baseSchedulerProvider);
    }
}
