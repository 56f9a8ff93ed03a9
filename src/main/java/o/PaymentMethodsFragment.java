package o;

/**
 * The payment methods screen (PaymentMethodsBaseFragment.newInstance): its presenter, and what the
 * card rows (PaymentCardAdapter) report, handed to the screen's view methods.
 */
public class PaymentMethodsFragment extends PaymentMethodsBaseFragment<PaymentMethodsPresenter> {

    @Override
    protected PaymentMethodsPresenter getPresenter() {
        // The pay-for-fuel flow's site is the source its rows are checked against; nothing in the
        // tree hands it to this screen, so the source stays empty (a guess).
        return new PaymentMethodsPresenter(requireContext(), this, SchedulerProvider.getInstance(), "");
    }

    /** A row chosen in the pay-for-fuel flow: the previous and the new row rebind. */
    @Override
    public void onCardSelected(PayloadResponse payloadResponse, int position, int previousPosition) {
        onPaymentMethodSelectionChanged(payloadResponse, previousPosition, position);
    }

    @Override
    public void onChanged() {
        onPaymentMethodAction();
    }

    @Override
    public void onSetDefaultCard(PayloadResponse payloadResponse, int position) {
        onPaymentMethodSelected(payloadResponse, position);
    }

    /** A tapped card opens its edit screen: the card's position, whether it is a fuel card, and whether it can become the default. */
    @Override
    public void onCardStateChanged(int position, boolean isFuelCard, boolean isSelectable) {
        openPage3DS(position, isFuelCard, isSelectable);
    }

    @Override
    public void onRemoveCard(PayloadResponse payloadResponse, boolean flag) {
        showRemovePaymentMethodDialog(payloadResponse, flag);
    }
}
