/*
 * Passes each LDToast to the listener's callback: a null or empty type gives a failed result with
 * an empty message; otherwise it gives success with the toast's message.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.LDToast;

public final class ToastConsumer implements ItemConsumer {
    private ToastListener listener;

    @Override
    public final void accept(Object obj) {
        ToastListener listener = this.listener;
        LDToast toast = (LDToast) obj;
        if (toast.getType() == null || toast.getType().isEmpty()) {
            listener.callback.onToastResult(false, "");
        } else {
            listener.callback.onToastResult(true, toast.getMessage());
        }
    }

    public ToastConsumer(ToastListener listener) {
        this.listener = listener;
    }
}
