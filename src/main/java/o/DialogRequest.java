package o;

/**
 * A request to show a dialog; told when the dialog is on screen.
 */
public interface DialogRequest {
    void onShown();
}
