/*
 * Lottie content model that holds nine animatable values, each public and final and set once
 * through the constructor. toContent returns null for any drawable and layer.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableScaleValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class setPageMarginDrawable implements ContentModel {
    public final AnimatableIntegerValue item;
    public final setPageMargin pageMargin;
    public final AnimatableValue<PointF, PointF> points;
    public final AnimatableScaleValue viewPager;
    public final AnimatableFloatValue writeResource;
    public final AnimatableFloatValue descriptionResource;
    public final AnimatableFloatValue colorResource1;
    public final AnimatableFloatValue mediaItemResource;
    public final AnimatableFloatValue colorResource;

    @Override // ContentModel
    public final Content toContent(LottieDrawable capturevalues, BaseLayer constraintProxy) {
        return null;
    }

    /**
     * The no-argument form leaves all nine fields null.
     */
    public setPageMarginDrawable() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The parameter order differs from the field order: item is the fifth argument, colorResource
     * the seventh and descriptionResource the last, so calls must follow this signature and not
     * the field list.
     */
    public setPageMarginDrawable(setPageMargin pageMargin, AnimatableValue<PointF, PointF> points, AnimatableScaleValue viewPager,
            AnimatableFloatValue writeResource, AnimatableIntegerValue item, AnimatableFloatValue colorResource1,
            AnimatableFloatValue colorResource, AnimatableFloatValue mediaItemResource,
            AnimatableFloatValue descriptionResource) {
        this.pageMargin = pageMargin;
        this.points = points;
        this.viewPager = viewPager;
        this.writeResource = writeResource;
        this.item = item;
        this.colorResource1 = colorResource1;
        this.colorResource = colorResource;
        this.mediaItemResource = mediaItemResource;
        this.descriptionResource = descriptionResource;
    }
}
