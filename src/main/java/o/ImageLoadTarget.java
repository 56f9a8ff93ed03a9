/*
 * Receives the Glide bitmap for one offer row and puts it into that row's ItemViewHolder, hiding
 * the row's progress bar on both success and failure.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import android.view.View;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

final class ImageLoadTarget extends CustomTarget<Bitmap> {
    private AssurancePluginLogForwarder adapter;
    private AssurancePluginLogForwarder.ItemViewHolder holder;

    ImageLoadTarget(AssurancePluginLogForwarder adapter, AssurancePluginLogForwarder.ItemViewHolder holder) {
        super();
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Does nothing when the load is cleared, so the last image stays in the view until a new load
     * replaces it.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = obj;
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.offerImage.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        // Shows the error drawable Glide passes in, which can be null, in place of the offer
        // image.
        super.onLoadFailed(drawable);
        this.holder.progressBar.setVisibility(View.GONE);
        this.holder.offerImage.setImageDrawable(drawable);
    }
}
