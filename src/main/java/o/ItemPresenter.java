package o;

/** The presenter of a PaymentFragment: PaymentFragmentAction hands it the first payment item. */
public interface ItemPresenter {
    void handleItem(PaymentItem item);
}
