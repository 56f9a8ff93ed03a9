/*
 * Fills shapes with a linear or radial gradient whose start point, end point and colors are
 * keyframe animations registered on the owning layer. Each draw reuses or builds a shader, keyed
 * by the quantized progress of the three animations, sets it on the inherited paint with the
 * current matrix, and leaves the painting itself to the base class. An optional gradient-color
 * value callback replaces the keyframed colors whenever a shader is built.
 */
package o;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientFillContent extends BaseContent {
    private ValueCallbackAnimation callbackAnimation;
    private final BaseKeyframeAnimation<GradientColor, GradientColor> colorAnimation;
    /**
     * Number of steps animation progress is rounded to when forming cache keys; more steps mean
     * finer reuse and more cached shaders.
     */
    private final int cacheSteps;
    private final boolean hidden;
    private final String name;
    private final GradientType gradientType;
    /**
     * Shaders kept per cache key, one cache per gradient type, so frames with equal quantized
     * progress reuse the same gradient object.
     */
    private final LongCache<LinearGradient> linearGradientCache = new LongCache<>();
    private final LongCache<RadialGradient> radialGradientCache = new LongCache<>();
    private final BaseKeyframeAnimation<PointF, PointF> startPointAnimation;
    private final BaseKeyframeAnimation<PointF, PointF> endPointAnimation;
    private final RectF bounds = new RectF();

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer baseLayer, GradientFillData gradientFillData) {
        // Any cap type other than BUTT or ROUND maps to SQUARE.
        super(lottieDrawable, baseLayer, gradientFillData.capType == LineCapType.BUTT ? Paint.Cap.BUTT : gradientFillData.capType == LineCapType.ROUND ? Paint.Cap.ROUND : Paint.Cap.SQUARE, gradientFillData.strokeWidth.createAnimation(), gradientFillData.dashPatterns, gradientFillData.dashOffset, gradientFillData.miterLimit, gradientFillData.opacity, gradientFillData.width);
        this.name = gradientFillData.name;
        this.gradientType = gradientFillData.gradientType;
        this.hidden = gradientFillData.hidden;
        // Number of cache buckets: duration in milliseconds split into 32 ms steps.
        this.cacheSteps = (int) ((long) ((lottieDrawable.composition.endFrame - lottieDrawable.composition.startFrame) / lottieDrawable.composition.frameRate * 1000.0f) / 32.0f);
        this.colorAnimation = new ColorKeyframeAnimation(gradientFillData.colors.keyframes);
        // Each animation gets this object as a listener and is added to the layer's animation
        // list; the start and end point animations repeat the same pattern.
        this.colorAnimation.listeners.add(this);
        baseLayer.animations.add(this.colorAnimation);
        this.startPointAnimation = new PointKeyframeAnimation(gradientFillData.startPoint.keyframes);
        this.startPointAnimation.listeners.add(this);
        baseLayer.animations.add(this.startPointAnimation);
        this.endPointAnimation = new PointKeyframeAnimation(gradientFillData.endPoint.keyframes);
        this.endPointAnimation.listeners.add(this);
        baseLayer.animations.add(this.endPointAnimation);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        // Hidden content returns before any shader work and before the base class draws.
        if (this.hidden) {
            return;
        }
        getBounds(this.bounds, matrix, false);
        if (this.gradientType == GradientType.LINEAR) {
            // The int key from getCacheKey is widened to long for the cache lookup.
            long cacheKey = getCacheKey();
            LongCache<LinearGradient> longCache = this.linearGradientCache;
            Shader shader = (LinearGradient) longCache.get(cacheKey, null);
            if (shader == null) {
                PointF value = this.startPointAnimation.getValue();
                PointF value2 = this.endPointAnimation.getValue();
                GradientColor value3 = this.colorAnimation.getValue();
                int[] resolveColors = resolveColors(value3.colors);
                float[] fArr = value3.positions;
                float f = value.x;
                float f2 = value.y;
                float f3 = value2.x;
                float f4 = value2.y;
                // CLAMP extends the first and last colors past the gradient's ends.
                LinearGradient linearGradient = new LinearGradient(f, f2, f3, f4, resolveColors, fArr, Shader.TileMode.CLAMP);
                longCache.put(cacheKey, linearGradient);
                shader = linearGradient;
            }
            // The local matrix is applied on every draw, cached shader or not, because the cache
            // key reflects only animation progress and not the matrix.
            shader.setLocalMatrix(matrix);
            this.paint.setShader(shader);
        } else {
            long cacheKey2 = getCacheKey();
            LongCache<RadialGradient> longCache2 = this.radialGradientCache;
            Shader shader2 = (RadialGradient) longCache2.get(cacheKey2, null);
            if (shader2 == null) {
                PointF value4 = this.startPointAnimation.getValue();
                PointF value5 = this.endPointAnimation.getValue();
                GradientColor value6 = this.colorAnimation.getValue();
                int[] resolveColors2 = resolveColors(value6.colors);
                float[] fArr2 = value6.positions;
                float f5 = value4.x;
                float f6 = value4.y;
                // Radius is the distance from start to end point; start (0,0) and end (3,4) give a
                // radius of 5.
                RadialGradient radialGradient = new RadialGradient(f5, f6, (float) Math.hypot(value5.x - f5, value5.y - f6), resolveColors2, fArr2, Shader.TileMode.CLAMP);
                longCache2.put(cacheKey2, radialGradient);
                shader2 = radialGradient;
            }
            shader2.setLocalMatrix(matrix);
            this.paint.setShader(shader2);
        }
        // The base class does the actual painting with the paint whose shader was just set.
        super.draw(canvas, matrix, i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    // Hash of the quantized animation progress values, used as the gradient cache key.
    private int getCacheKey() {
        int round = Math.round(this.startPointAnimation.getProgress() * this.cacheSteps);
        int round2 = Math.round(this.endPointAnimation.getProgress() * this.cacheSteps);
        int round3 = Math.round(this.colorAnimation.getProgress() * this.cacheSteps);
        int i = round != 0 ? 527 * round : 17;
        if (round2 != 0) {
            i = i * 31 * round2;
        }
        return round3 != 0 ? 31 * i * round3 : i;
    }

    /**
     * Returns the keyframe colors unless a gradient-color callback is set; then the callback's
     * values are used, written into the given array in place when lengths match, otherwise into a
     * newly allocated array of the callback's length.
     */
    private int[] resolveColors(int[] iArr) {
        ValueCallbackAnimation valueCallbackAnimation = this.callbackAnimation;
        if (valueCallbackAnimation != null) {
            Integer[] numArr = (Integer[]) valueCallbackAnimation.getValue();
            int length = iArr.length;
            int length2 = numArr.length;
            int i = 0;
            if (length == length2) {
                while (i < iArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            } else {
                iArr = new int[numArr.length];
                while (i < numArr.length) {
                    iArr[i] = numArr[i].intValue();
                    i++;
                }
            }
        }
        return iArr;
    }

    @Override
    public final <T> void addValueCallback(T t, ValueCallback<T> valueCallback) {
        super.addValueCallback(t, valueCallback);
        // Only the gradient-color property is handled here; other properties go to the base class
        // alone.
        if (t == LottieProperty.GRADIENT_COLOR) {
            // The previous callback animation is removed from the layer before being replaced, so
            // the layer does not keep holding it.
            if (this.callbackAnimation != null) {
                this.layer.animations.remove(this.callbackAnimation);
            }
            // A null callback clears the override, and later shaders use the keyframed colors
            // again.
            if (valueCallback == null) {
                this.callbackAnimation = null;
                return;
            }
            this.callbackAnimation = new ValueCallbackAnimation(valueCallback);
            this.callbackAnimation.listeners.add(this);
            BaseLayer baseLayer = this.layer;
            ValueCallbackAnimation valueCallbackAnimation = this.callbackAnimation;
            if (valueCallbackAnimation != null) {
                baseLayer.animations.add(valueCallbackAnimation);
            }
        }
    }
}
