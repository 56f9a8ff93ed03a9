package o;

import android.content.Context;

/**
 * The shared holder BiometricsRegistrationListener creates on first inject, with the component
 * that injects a biometrics target.
 */
public final class ComponentHolder {
    public static ComponentHolder instance;

    // Guess: nothing pins what builds the component, so it is set by nothing yet.
    public Component component;

    public interface Component {
        void inject(BiometricsTarget target, Context context);
    }
}
