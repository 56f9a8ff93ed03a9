/*
 * Binds each loyalty card to an inflated row that shows the card number; a tap on the row passes
 * that card to the listener. The list is kept as passed in, so whoever changes it must notify the
 * adapter.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.uk.R;

import java.util.List;

import o.LoyaltyCard;

/** The FreeBees card list (FreebeesCardFragment): a loyalty card row per card; a tap is the card's action. */
public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final Context context;
  final List<LoyaltyCard> cards;
  private final CardListListener listener;

  public CardListAdapter(Context context, List<LoyaltyCard> cards, CardListListener listener) {
    this.context = context;
    this.cards = cards;
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // A plain anonymous holder is enough here, because the row's views are looked up by id at bind
    // time.
    return new RecyclerView.ViewHolder(LayoutInflater.from(context)
        .inflate(R.layout.item_card_list_loyalty_card, parent, false)) {};
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    final LoyaltyCard card = cards.get(position);
    ((TextView) holder.itemView.findViewById(R.id.loyalty_card_text_view)).setText(card.getCardNumber());
    // A new listener is set on every bind, so a recycled row always reports the card it now shows.
    holder.itemView.setOnClickListener(v -> listener.onCardAction(card));
  }

  @Override
  public int getItemCount() {
    return cards.size();
  }
}
