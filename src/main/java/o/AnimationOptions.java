package o;

/**
 * Whether animations run; AnimationSettings.isEnabled reads it.
 */
public class AnimationOptions {
    public boolean enabled;
}
