package o;

/**
 * What AnimationState copies its values from.
 */
public interface AnimationSource {
    float getScaleX();

    float getScaleY();

    float getPivotX();

    float getPivotY();

    float getOffsetX();

    float getOffsetY();

    float getRotation();

    float getElevation();

    long getDuration();
}
