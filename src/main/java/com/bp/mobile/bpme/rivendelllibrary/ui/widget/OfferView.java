/*
 * Compound view that shows an offer image loaded from a URL, a caption and a progress spinner.
 * Either styled constructor reads an optional placeholder drawable from attributes, with a
 * built-in default. It then inflates the layout and looks up the three child views. setValues
 * relies on those lookups, so it only works after construction. It sets the caption at once and
 * starts an asynchronous bitmap load whose callbacks swap the image and hide the spinner.
 */
package com.bp.mobile.bpme.rivendelllibrary.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bp.mobile.bpme.uk.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import common.OfferAttrs;

public class OfferView extends LinearLayout {

    private ImageView offerImage;

    private TextView infoText;

    private ProgressBar progressBar;

    /**
     * Drawable shown while the image loads; it is read once at construction and reused for every
     * request.
     */
    private int placeholderResId;

    private String imageUrl;

    public OfferView(Context context) {
        // Passing null attributes means the placeholder lookup falls back to the built-in default
        // drawable.
        this(context, null);
    }

    public OfferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, OfferAttrs.OfferView.STYLEABLE);
        placeholderResId = typedArray.getResourceId(OfferAttrs.OfferView.PLACEHOLDER, R.drawable.freebees_placeholder);
        // The TypedArray is released right after the single value is copied out, so it is not
        // touched again.
        typedArray.recycle();
        initViews();
    }

    public OfferView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, OfferAttrs.OfferView.STYLEABLE, defStyle, 0);
        placeholderResId = typedArray.getResourceId(OfferAttrs.OfferView.PLACEHOLDER, R.drawable.freebees_placeholder);
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        // Inflating with this as the root attaches the layout's views as children, which is why
        // the findViewById calls below can find them.
        inflate(getContext(), 2131558733, this);
        offerImage = findViewById(R.id.offer_image_frebees_screen);
        infoText = findViewById(R.id.info_text);
        progressBar = findViewById(R.id.image_progress_freebees_loggedin_screen);
    }

    /**
     * The caption is set synchronously, but the image arrives later through the target callbacks.
     * A later call starts a new load into a new target.
     */
    public void setValues(String imageUrl, String infoText) {
        this.imageUrl = imageUrl;
        this.infoText.setText(infoText);

        // The bitmap is requested at a fixed 504 by 200 pixel size, and the configured placeholder
        // is shown until it arrives.
        RequestBuilder<Bitmap> request = (RequestBuilder<Bitmap>) ((RequestBuilder<Bitmap>) Glide.with(getContext())
                .asBitmap()
                .load(this.imageUrl)
                .override(504, 200))
                .placeholder(placeholderResId);

        // The progress bar is hidden on both success and failure. Clearing swaps the current
        // image for the placeholder.
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                offerImage.setImageDrawable(placeholder);
            }

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                progressBar.setVisibility(View.GONE);
                offerImage.setImageBitmap(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // No error drawable is configured on the request, so the drawable passed here may
                // be empty, leaving the image blank.
                super.onLoadFailed(errorDrawable);
                progressBar.setVisibility(View.GONE);
                offerImage.setImageDrawable(errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholderDrawable) {
                offerImage.setImageDrawable(placeholderDrawable);
            }
        });
    }
}
