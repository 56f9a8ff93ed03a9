package o;

/**
 * The host whose payload dialog and send button SendPayloadClickListener and
 * DeletePayloadClickListener forward their clicks to.
 */
public interface PayloadHandler {
    void sendNextPayload();

    void onDialogClick();

    static void sendNextPayload(PayloadHandler handler) {
        handler.sendNextPayload();
    }

    static void onDialogClick(PayloadHandler handler) {
        handler.onDialogClick();
    }
}
