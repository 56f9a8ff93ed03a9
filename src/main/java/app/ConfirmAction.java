package app;

/**
 * What runs when the user confirms.
 */
public interface ConfirmAction {
    void onConfirm();
}
