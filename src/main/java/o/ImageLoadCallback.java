package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class ImageLoadCallback extends AFb1aSDK {

    private OfferDetailsFragment fragment;

    ImageLoadCallback(OfferDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void IconCompatParcelizer(@NonNull Object resource) {
        Bitmap bitmap = (Bitmap) resource;

        ProgressBar progressBar = OfferDetailsFragment.getProgressBar(this.fragment);
        progressBar.setVisibility(8);
        androidx.appcompat.widget.AppCompatImageView offerImageView = OfferDetailsFragment.getOfferImageView(this.fragment);
        offerImageView.setImageBitmap(bitmap);
        androidx.appcompat.widget.AppCompatImageView logoView = OfferDetailsFragment.getLogoView(this.fragment);
        logoView.setVisibility(8);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(@Nullable Drawable placeholder) {

    }

    @Override
    public final void write(@Nullable Drawable errorDrawable) {
        super.write(errorDrawable);
        ProgressBar progressBar = OfferDetailsFragment.getProgressBar(this.fragment);
        progressBar.setVisibility(8);
        androidx.appcompat.widget.AppCompatImageView offerImageView = OfferDetailsFragment.getOfferImageView(this.fragment);
        offerImageView.setImageDrawable(errorDrawable);
        androidx.appcompat.widget.AppCompatImageView logoView = OfferDetailsFragment.getLogoView(this.fragment);
        logoView.setVisibility(0);
    }
}
