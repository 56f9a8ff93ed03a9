package o;

/**
 * The screen PaymentSenderClickListener forwards its clicks to.
 */
public interface PaymentSenderHost {
    void onSenderClick();

    static void onSenderClick(PaymentSenderHost host) {
        host.onSenderClick();
    }
}
