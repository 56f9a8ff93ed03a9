package o;

/**
 * The screen PaymentDialogClickListener forwards its dialog's button clicks to.
 */
public interface PaymentDialogHost {
    void onDialogClick();

    static void onDialogClick(PaymentDialogHost host) {
        host.onDialogClick();
    }
}
