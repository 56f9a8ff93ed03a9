package o;

/**
 * Tells a dialog request that its dialog is now shown.
 */
public final class DialogShowHandler {
    private DialogShowHandler() {
    }

    public static void show(DialogRequest request) {
        request.onShown();
    }
}
