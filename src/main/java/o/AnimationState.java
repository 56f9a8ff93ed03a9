/*
 * Holds the transform values of one animation: offsets, pivot, rotation, scale, elevation and
 * duration. A new state starts at scale 1, elevation 8, zero offsets, pivot and rotation, and the
 * duration from AnimationDefaults.
 */
package o;

final class AnimationState {
    long duration;
    float offsetX;
    float offsetY;
    float pivotX;
    float pivotY;
    float rotation;
    float scaleX = 1.0f;
    float scaleY = 1.0f;
    float elevation = 8.0f;

    public AnimationState() {
        AnimationDefaults.Companion companion = AnimationDefaults.Companion;
        this.duration = companion.defaultDuration();
    }

    /**
     * Copies all nine fields from source, so nothing from the defaults or an earlier write
     * survives.
     */
    public final void write(AnimationSource source) {
        NullChecks.checkParameter(source, "");
        this.scaleX = source.getScaleX();
        this.scaleY = source.getScaleY();
        this.pivotX = source.getPivotX();
        this.pivotY = source.getPivotY();
        this.offsetY = source.getOffsetY();
        this.offsetX = source.getOffsetX();
        this.rotation = source.getRotation();
        this.elevation = source.getElevation();
        this.duration = source.getDuration();
    }
}
