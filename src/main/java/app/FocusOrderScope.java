/*
 * Holds a FocusSettings instance, and falls back to a DefaultFocusSettings when built without
 * arguments.
 */
package app;

public final class FocusOrderScope {
    private final FocusSettings settings;

    public FocusOrderScope(FocusSettings settings) {
        Checks.checkNotNullParameter(settings, "");
        this.settings = settings;
    }

    public FocusOrderScope() {
        this((FocusSettings) new DefaultFocusSettings());
    }
}
