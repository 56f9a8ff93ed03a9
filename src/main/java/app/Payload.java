package app;

/**
 * Screen whose dialog buttons all confirm it (ConfirmDialogClickListener forwards them here).
 */
public interface Payload {
    void confirm();

    static void confirm(Payload payload) {
        payload.confirm();
    }
}
