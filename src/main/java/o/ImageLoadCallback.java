/*
 * Receives the bitmap from the Glide request that OfferDetailsFragment.loadImage starts, and
 * updates that fragment's views through its static accessors. On success the progress bar is
 * hidden, the bitmap is shown and the logo view is hidden. On failure the progress bar is also
 * hidden, but the error drawable is shown and the logo is made visible instead.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

final class ImageLoadCallback extends CustomTarget<Bitmap> {

    private OfferDetailsFragment fragment;

    ImageLoadCallback(OfferDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = resource;

        ProgressBar progressBar = OfferDetailsFragment.getProgressBar(this.fragment);
        progressBar.setVisibility(View.GONE);
        androidx.appcompat.widget.AppCompatImageView offerImageView = OfferDetailsFragment.getOfferImageView(this.fragment);
        offerImageView.setImageBitmap(bitmap);
        androidx.appcompat.widget.AppCompatImageView logoView = OfferDetailsFragment.getLogoView(this.fragment);
        logoView.setVisibility(View.GONE);
    }

    /**
     * The body is empty, so clearing the load leaves the views exactly as the last success or
     * failure left them.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {

    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The superclass handler runs first, then the views switch to the fallback state.
        // errorDrawable may be null, and setImageDrawable(null) leaves the image view empty with
        // only the logo showing.
        super.onLoadFailed(errorDrawable);
        ProgressBar progressBar = OfferDetailsFragment.getProgressBar(this.fragment);
        progressBar.setVisibility(View.GONE);
        androidx.appcompat.widget.AppCompatImageView offerImageView = OfferDetailsFragment.getOfferImageView(this.fragment);
        offerImageView.setImageDrawable(errorDrawable);
        androidx.appcompat.widget.AppCompatImageView logoView = OfferDetailsFragment.getLogoView(this.fragment);
        logoView.setVisibility(View.VISIBLE);
    }
}
