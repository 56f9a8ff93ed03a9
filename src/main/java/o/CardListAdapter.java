/*
 * Feeds a RecyclerView from a list of typed items, where each item's viewType picks both the row
 * layout and the holder class. onCreateViewHolder builds the holders and attaches click listeners
 * that reach the host through the shared listener field. onBindViewHolder fills the rows from each
 * item's string value, formatted with TextFormatter for card rows. The hasPresentIcon flag, set
 * from outside, switches loyalty rows to an alternate look, and limit rows show fixed text
 * whatever their item holds.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.ui.widget.AppCenterEventButton;
import com.bp.mobile.bpme.uk.R;

import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   private Context context;
   /**
    * Held by reference, so changes the caller makes to this list show up once notifyDataSetChanged
    * runs; each item's viewType must be one of the codes handled below.
    */
   private List<Item<String>> items;
   /**
    * Package-visible so the owner can switch on the alternate loyalty-row styling; it is read only
    * when type 3 rows are bound.
    */
   boolean hasPresentIcon = false;
   /**
    * Package-visible so the click listener classes can forward row clicks to the host.
    */
   Listener listener;

   public CardListAdapter(Context context, List<Item<String>> items, Listener listener) {
      this.context = context;
      this.items = items;
      this.listener = listener;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view;
      // Types 0, 1, 3, 4 and 5 inflate a row layout; type 2 and any other code produce no holder.
      switch(viewType) {
      case 0:
         view = LayoutInflater.from(parent.getContext()).inflate(2131558645, parent, false);
         return new SectionViewHolder(view);
      case 1:
         view = LayoutInflater.from(parent.getContext()).inflate(2131558522, parent, false);
         CardViewHolder cardHolder = new CardViewHolder(view);
         // Every card row shows the pass button, and each click on it goes to
         // Listener.onGooglePassClicked.
         cardHolder.googlePassButton.setVisibility(View.VISIBLE);
         cardHolder.googlePassButton.setOnClickListener(new GooglePassClickListener(this));
         return cardHolder;
      case 2:
      default:
         return null;
      case 3:
         view = LayoutInflater.from(parent.getContext()).inflate(2131558597, parent, false);
         // Loyalty rows get a click listener whose handler takes no action.
         view.setOnClickListener(new NoOpClickListener(this));
         return new LoyaltyCardViewHolder(view);
      case 4:
         view = LayoutInflater.from(parent.getContext()).inflate(2131558649, parent, false);
         return new LimitViewHolder(view);
      case 5:
         View linkView = LayoutInflater.from(parent.getContext()).inflate(2131558648, parent, false);
         // A tap anywhere on the link row calls Listener.onRewardsLinkClicked.
         linkView.setOnClickListener(new LinkRowClickListener(this));
         return new LinkViewHolder(linkView);
      }
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      String text;
      CardViewHolder cardHolder;
      LoyaltyCardViewHolder loyaltyHolder;
      LimitViewHolder limitHolder;
      // The holder's type came from getItemViewType for the same position, so each cast matches
      // the holder class that onCreateViewHolder built for that type.
      switch(holder.getItemViewType()) {
      case 0:
         text = items.get(position).value;
         ((SectionViewHolder)holder).titleText.setText(text);
         break;
      case 1:
         text = items.get(position).value;
         cardHolder = (CardViewHolder)holder;
         cardHolder.cardNumberText.setText(TextFormatter.format(text));
         break;
      case 2:
      default:
         break;
      case 3:
         text = items.get(position).value;
         // When the flag is set, the row shows its separator, the present icon and a tinted
         // background; when it is clear, this block leaves the row's views as they are.
         if (this.hasPresentIcon) {
            loyaltyHolder = (LoyaltyCardViewHolder)holder;
            loyaltyHolder.separator.setVisibility(View.VISIBLE);
            loyaltyHolder.cardTypeImage.setImageResource(R.drawable.ic_icon_card_rewards_present);
            loyaltyHolder.rowParent.setBackgroundColor(ContextCompat.getColor(this.context, 2131100764));
         }

         ((LoyaltyCardViewHolder)holder).cardText.setText(TextFormatter.format(text));
         break;
      case 4:
         // Limit rows ignore the item's value and show the same fixed message each time they are
         // bound.
         limitHolder = (LimitViewHolder)holder;
         limitHolder.limitText.setAllCaps(false);
         limitHolder.limitText.setText("You can link up to 5 physical cards and 3 key fobs.");
      }

   }

   @Override
   public int getItemViewType(int position) {
      // The stored viewType drives both holder creation and binding, so an item's type must stay
      // fixed while it is in the list.
      return items.get(position).viewType;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   /**
    * Like the other holders, this one looks up its child views once in the constructor, so binding
    * needs no findViewById calls, and it keeps a reference to the enclosing adapter.
    */
   final class LimitViewHolder extends RecyclerView.ViewHolder {
      private CardListAdapter adapter;
      TextView limitText;
      LimitViewHolder(View view) {
         super(view);
         this.adapter = CardListAdapter.this;
         limitText = (TextView)view.findViewById(R.id.card_limit_reached_msg);
      }

   }

   final class LinkViewHolder extends RecyclerView.ViewHolder {
      private CardListAdapter adapter;
      private TextView linkText;
      LinkViewHolder(View view) {
         super(view);
         this.adapter = CardListAdapter.this;
         linkText = (TextView)view.findViewById(R.id.LinkRewardsTextView);
      }

   }

   final class LoyaltyCardViewHolder extends RecyclerView.ViewHolder {
      private CardListAdapter adapter;
      View rowParent;
      TextView cardText;
      ImageView cardTypeImage;
      View separator;
      LoyaltyCardViewHolder(View view) {
         super(view);
         this.adapter = CardListAdapter.this;
         rowParent = view.findViewById(R.id.list_row_parent);
         cardText = (TextView)view.findViewById(R.id.loyalty_card_text_view);
         cardTypeImage = (ImageView)view.findViewById(R.id.loyalty_card_type_image_view);
         separator = view.findViewById(R.id.row_separator_full_width);
      }

   }
   /**
    * Implemented by the host screen to receive row clicks; both methods are reached only through
    * the adapter's listener field.
    */
   public interface Listener {
      void onGooglePassClicked();

      void onRewardsLinkClicked();
   }

   final class CardViewHolder extends RecyclerView.ViewHolder {
      private CardListAdapter adapter;
      TextView cardNumberText;
      AppCenterEventButton googlePassButton;

      CardViewHolder(View view) {
         super(view);
         this.adapter = CardListAdapter.this;
         cardNumberText = (TextView)view.findViewById(R.id.cardNumberTextview);
         googlePassButton = (AppCenterEventButton)view.findViewById(R.id.google_pass_image_button);
      }
   }
   final class SectionViewHolder extends RecyclerView.ViewHolder {
      private CardListAdapter adapter;
      TextView titleText;
      SectionViewHolder(View view) {
         super(view);
         this.adapter = CardListAdapter.this;
         titleText = (TextView)view.findViewById(R.id.section_title);
      }
   }

 /**
  * Pairs a row-type code with the payload that the row displays.
  */
 public static final class Item<T> {
      int viewType;
      T value;
      Item(int viewType, T value) {
         this.viewType = viewType;
         this.value = value;
      }
   }
}
