package o;

/**
 * The animation config of an AnimationHost: its options, or null.
 */
public class AnimationConfig {
    public AnimationOptions options;
}
