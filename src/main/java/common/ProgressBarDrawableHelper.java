/*
 * Rebuilds a ProgressBar's indeterminate and progress drawables from its style attributes so
 * bitmap images are drawn as horizontally repeating tiles with rounded corners. tileify walks
 * wrapper and layer drawables recursively, turning each bitmap into a shader-filled ShapeDrawable.
 * It clips the progress layers so their level controls how much shows. animationToTiled applies
 * the same change to each frame of an animation. The first bitmap met is kept as sampleTile and
 * returned by getBitmap.
 */
package common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.drawable.WrappedDrawable;

public class ProgressBarDrawableHelper {
    /**
     * The order matters: applyStyle reads index 0 as the indeterminate drawable and index 1 as the
     * progress drawable.
     */
    private static final int[] STYLEABLE_ATTRS = {android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    private final ProgressBar progressBar;
    private Bitmap sampleTile;

    public ProgressBarDrawableHelper(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    public void applyStyle(AttributeSet attributeSet, int i) {
        // i is passed as the default style attribute, so theme defaults apply when the layout sets
        // neither attribute.
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(this.progressBar.getContext(), attributeSet, STYLEABLE_ATTRS, i, 0);
        Drawable indeterminate = attributes.getDrawable(0);
        if (indeterminate != null) {
            this.progressBar.setIndeterminateDrawable(animationToTiled(indeterminate));
        }
        Drawable progress = attributes.getDrawable(1);
        if (progress != null) {
            this.progressBar.setProgressDrawable(tileify(progress, false));
        }
        // The typed array is recycled only after both drawables have been read from it.
        attributes.recycle();
    }

    private Shape createRoundRectShape() {
        // Eight values give an x and a y radius for each of the four corners, all 5 pixels. The
        // null inset and inner radii make a solid rounded rectangle.
        float[] fArr = {5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f};
        return new RoundRectShape(fArr, null, null);
    }

    /**
     * z asks for the result to be wrapped in a ClipDrawable. It is set for frames and for layers
     * with a progress or secondaryProgress id, so a background layer stays whole.
     */
    Drawable tileify(Drawable drawable, boolean z) {
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrapper = (WrappedDrawable) drawable;
            Drawable wrapped = wrapper.getWrappedDrawable();
            if (wrapped != null) {
                // The wrapper is kept and only its content is replaced, so the same wrapper object
                // is returned below.
                wrapper.setWrappedDrawable(tileify(wrapped, z));
            }
        } else {
            if (drawable instanceof LayerDrawable) {
                LayerDrawable layerDrawable = (LayerDrawable) drawable;
                int numberOfLayers = layerDrawable.getNumberOfLayers();
                Drawable[] drawableArr = new Drawable[numberOfLayers];
                for (int i = 0; i < numberOfLayers; i++) {
                    int id = layerDrawable.getId(i);
                    boolean z2 = true;
                    // Example: in a layer list of background, secondaryProgress and progress, only
                    // the last two layers are tiled with clipping.
                    if (!(id == android.R.id.progress || id == android.R.id.secondaryProgress)) {
                        z2 = false;
                    }
                    drawableArr[i] = tileify(layerDrawable.getDrawable(i), z2);
                }
                // The new LayerDrawable is built from bare drawables, so the ids are copied over
                // afterwards; ProgressBar looks up its progress layers by these ids.
                LayerDrawable layerDrawable2 = new LayerDrawable(drawableArr);
                for (int i2 = 0; i2 < numberOfLayers; i2++) {
                    layerDrawable2.setId(i2, layerDrawable.getId(i2));
                    // Gravity, size and insets per layer exist only from API 23, so on older
                    // versions the copied layers keep their default placement.
                    if (Build.VERSION.SDK_INT >= 23) {
                        Api23Impl.copyLayerProperties(layerDrawable, layerDrawable2, i2);
                    }
                }
                return layerDrawable2;
            } else if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap encountered is remembered, even when several layers or
                // frames hold bitmaps.
                if (this.sampleTile == null) {
                    this.sampleTile = bitmap;
                }
                ShapeDrawable shapeDrawable = new ShapeDrawable(createRoundRectShape());
                // REPEAT tiles the image along the bar's length; CLAMP stretches the edge pixels
                // vertically instead of repeating.
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                shapeDrawable.getPaint().setShader(bitmapShader);
                // The original bitmap's color filter is carried over so tinting still applies to
                // the tiled shape.
                shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                // The ClipDrawable shows a part of the tile that depends on its level.
                return !z ? shapeDrawable : new ClipDrawable(shapeDrawable, 3, 1);
            }
        }
        // Any other drawable type, and any wrapper, is returned as given.
        return drawable;
    }

    private Drawable animationToTiled(Drawable drawable) {
        // Only an AnimationDrawable is rebuilt; any other indeterminate drawable is used
        // unchanged.
        if (!(drawable instanceof AnimationDrawable)) {
            return drawable;
        }
        AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        AnimationDrawable animationDrawable2 = new AnimationDrawable();
        animationDrawable2.setOneShot(animationDrawable.isOneShot());
        for (int i = 0; i < numberOfFrames; i++) {
            Drawable tileify = tileify(animationDrawable.getFrame(i), true);
            // Level 10000 is the ClipDrawable maximum, so every clipped frame is shown in full
            // rather than hidden at level 0.
            tileify.setLevel(10000);
            animationDrawable2.addFrame(tileify, animationDrawable.getDuration(i));
        }
        animationDrawable2.setLevel(10000);
        return animationDrawable2;
    }

    /**
     * Returns null until tileify has met at least one BitmapDrawable.
     */
    public Bitmap getBitmap() {
        return this.sampleTile;
    }

    static class Api23Impl {
        public static void copyLayerProperties(LayerDrawable layerDrawable, LayerDrawable layerDrawable2, int i) {
            layerDrawable2.setLayerGravity(i, layerDrawable.getLayerGravity(i));
            layerDrawable2.setLayerWidth(i, layerDrawable.getLayerWidth(i));
            layerDrawable2.setLayerHeight(i, layerDrawable.getLayerHeight(i));
            layerDrawable2.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
            layerDrawable2.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
            layerDrawable2.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
            layerDrawable2.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
            layerDrawable2.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
            layerDrawable2.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
        }
    }
}
