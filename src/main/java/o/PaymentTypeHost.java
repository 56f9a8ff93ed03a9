package o;

/**
 * The screen PaymentTypeClickListener forwards its clicks to.
 */
public interface PaymentTypeHost {
    void onTypeClick();

    static void onTypeClick(PaymentTypeHost host) {
        host.onTypeClick();
    }
}
