package o;

/**
 * The card list's callbacks (PaymentCardAdapter): a card selected, set as default, its state changed, removed; and a change.
 */
public interface PayloadListener {
    void onCardSelected(PayloadResponse payloadResponse, int position, int previousPosition);

    void onChanged();

    void onSetDefaultCard(PayloadResponse payloadResponse, int position);

    void onCardStateChanged(int position, boolean isFuelCard, boolean isSelectable);

    void onRemoveCard(PayloadResponse payloadResponse, boolean flag);
}
