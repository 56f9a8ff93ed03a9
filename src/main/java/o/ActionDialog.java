package o;

/**
 * A dialog offering a primary and a secondary action.
 */
public interface ActionDialog {
    void onPrimaryAction();

    void onSecondaryAction();

    static void onPrimaryAction(ActionDialog dialog) {
        dialog.onPrimaryAction();
    }

    static void onSecondaryAction(ActionDialog dialog) {
        dialog.onSecondaryAction();
    }
}
