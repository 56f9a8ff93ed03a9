package util;

/**
 * Whether the user may interact with the screen now (false while a screen blocks touches).
 */
public final class UiInteractionState {
    private static volatile boolean interactionEnabled = true;

    private UiInteractionState() {
    }

    public static void setInteractionEnabled(boolean enabled) {
        interactionEnabled = enabled;
    }
}
