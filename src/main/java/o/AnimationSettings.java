/*
 * Animations default to enabled; only a host whose config and options both exist can turn them off
 * through options.enabled.
 */
package o;

public final class AnimationSettings {
    public static final boolean isEnabled(AnimationHost host) {
        AnimationConfig config = host.animationConfig;
        if (config != null) {
            AnimationOptions options = config.options;
            if (options != null) {
                return options.enabled;
            }
        }
        return true;
    }
}
