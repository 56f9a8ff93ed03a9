package o;

/**
 * Holds the animation config AnimationSettings.isEnabled reads; null counts as enabled.
 */
public class AnimationHost {
    public AnimationConfig animationConfig;
}
