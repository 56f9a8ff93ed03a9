/*
 * Binds a list of payment cards into swipeable RecyclerView rows, showing the default card, status
 * labels and, when an account type is given, a radio selection. The constructor and setCards load
 * the default card from the wallet service and the preferred card from AmountDefaults, then
 * findSelectedIndex picks the selected row from them. Each CardViewHolder.bind restores its row's
 * swipe state from the shared SwipeState, keyed by unique card id, works out availability, expiry
 * and update-required flags, and installs click handlers. Row clicks and delete taps go back
 * through the PayloadListener, and selection clicks also update the adapter's selectedIndex.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentStatus;
import com.bp.mobile.bpme.commonlibrary.ui.swipe.SwipeRevealLayout;
import com.bp.mobile.bpme.uk.R;

import java.util.List;

public final class PaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

   final Context context;
   /**
    * Backing list. getItemCount treats null as empty, but onBindViewHolder and the helpers index
    * into it directly.
    */
   protected List<PayloadResponse> cards;
   protected PayloadListener listener;

   /**
    * Passed with accountType to the wallet service to get each row's UnsupportedPaymentStatus.
    */
   public List<UnsupportedPaymentMethod> unsupportedPaymentMethods;
   /**
    * Must be non-null because the constructor calls isEmpty on it. An empty string means plain
    * list mode, and any other value turns on radio selection.
    */
   final String accountType;
   /**
    * The wallet's selected card. It is reloaded by setCards and after a set-default click.
    */
   private PayloadResponse defaultCard;
   /**
    * Card from AmountDefaults. When non-null, findSelectedIndex uses it instead of defaultCard.
    */
   private PayloadResponse preferredCard;
   /**
    * Row whose radio is checked in account-type mode. It equals getItemCount() when no card
    * matched.
    */
   private int selectedIndex;
   /**
    * Fixed at construction. setCards does not recompute it.
    */
   protected final boolean hasAccountType;
   /**
    * Swipe bookkeeping shared by all holders of this adapter: layouts and states keyed by unique
    * card id, plus the set of locked ids.
    */
   private final SwipeState swipeStates = new SwipeState();

   public PaymentCardAdapter(Context context, List<PayloadResponse> cards, PayloadListener listener,
                             List<UnsupportedPaymentMethod> paymentMethodList, String accountType) {
      // The -1 is only a placeholder until findSelectedIndex runs below.
      selectedIndex = -1;
      this.context = context;
      this.cards = cards;
      this.listener = listener;
      this.unsupportedPaymentMethods = paymentMethodList;
      this.accountType = accountType;
      defaultCard = loadDefaultCard(context);
      preferredCard = AmountDefaults.getPayloadResponse();
      // Needs cards, defaultCard and preferredCard already assigned, so this call must stay after
      // them.
      selectedIndex = findSelectedIndex();
      hasAccountType = !accountType.isEmpty();
   }

   /**
    * Returns the first row matching preferredCard. Only when there is no preferred card does it
    * look for the first row matching defaultCard, so a preferred card that matches nothing gets no
    * fallback. With no match the loop ends with i equal to getItemCount(), for example 3 for a
    * three-card list, which matches no row position, so no radio is checked.
    */
   private int findSelectedIndex() {
      int i;
      for (i = 0; i < getItemCount(); ++i) {
         if (preferredCard != null) {
            if (this.isSameCard(i, preferredCard)) {
               return i;
            }
         } else if (defaultCard != null && this.isSameCard(i, defaultCard)) {
            return i;
         }
      }
      return i;
   }

   /** The default card is the wallet's selected card (PreferenceStore.DEFAULT_PAYMENT_ACCOUNT_KEY). */
   private static PayloadResponse loadDefaultCard(Context context) {
      // Creates the shared ConfigurationReader on first use. The same check is repeated before
      // each access in this file.
      if (ConfigurationReader.instance == null) {
         ConfigurationReader.instance = new ConfigurationReader();
      }
      return ConfigurationReader.instance.walletService.getSelectedCard(context);
   }

   @Override
   public final int getItemCount() {
      // A null list counts as zero rows.
      return this.cards != null ? this.cards.size() : 0;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates the row layout with attachToRoot false, because RecyclerView adds the view
      // itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(2131558819, parent, false);
      return new PaymentCardAdapter.CardViewHolder(view);
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Only CardViewHolder instances are bound. Any other holder is left as it is.
      PayloadResponse card = this.cards.get(position);
      if (holder instanceof CardViewHolder) {
         ((CardViewHolder)holder).bind(card, position);
      }
   }

   /**
    * Matches a row against a reference card, requiring the card number, card type and payment
    * account URI to all be equal. Only the reference number goes through formatCardNumber, so the
    * row's stored number is compared in the form it already has. A null reference returns false,
    * which is how a missing default card reads as no match.
    */
   private Boolean isSameCard(int index, PayloadResponse currentCard) {
      if (currentCard == null) {
         return false;
      }
      PayloadResponse card = this.cards.get(index);
      String defaultCardNumber = CardUtilsKt.formatCardNumber(currentCard.getCardNumber());
      return card.getCardNumber().contentEquals(defaultCardNumber) && card.getCardType().contentEquals(currentCard.getCardType()) && card.getPaymentAccountURI().contentEquals(currentCard.getPaymentAccountURI());
   }

   /**
    * onRowClick passes its isSelectable flag as the third argument.
    */
   protected final void updateCardState(Integer index, Boolean isFuelCard, Boolean isExpiredOrUnavailable) {
      this.listener.onCardStateChanged(index, isFuelCard, isExpiredOrUnavailable);
   }

   /**
    * Lowercases both the row's network type URI and the fixed literal, so the match ignores case.
    * A null position throws when unboxed.
    */
   public final boolean isPayPal(Integer position) {
      int index = position;
      PayloadResponse card = this.cards.get(index);
      String data = card.getPaymentAccountData().getPaymentNetworkTypeUri().toLowerCase();
      return data.contentEquals("paydiant:payment-account-management.networktype#PayPal".toLowerCase());
   }

   /**
    * Matches either of two card type strings, ignoring case.
    */
   protected final boolean isIdeal(int index) {
      return this.cards.get(index).getCardType().equalsIgnoreCase("IDEAL_IDEAL") || this.cards.get(index).getCardType().equalsIgnoreCase("iDeal_2_iDeal_2");
   }

   /**
    * True when isPayPal or isIdeal matches the row and the row is not the default card. With a
    * null defaultCard every such row counts, because isSameCard returns false.
    */
   protected final boolean isIdealNotDefault(int i) {
      return isPayPal(i) && !isSameCard(i, defaultCard) || isIdeal(i) && !isSameCard(i, this.defaultCard);
   }

   /**
    * Counts blocked or EXPIRED cards. bind uses the result as its expired flag, and canSelect
    * still lets blocked cards through.
    */
   public static Boolean isUnavailableCard(PayloadResponse card) {
      com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus status = card.getCreditCardStatus();
      return CardUtilsKt.isBlocked(card) || status.equals(com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus.EXPIRED);
   }

   /**
    * Any status other than AVAILABLE counts, including the two unavailable variants mapped by
    * statusMessage.
    */
   protected static Boolean isNotAvailable(UnsupportedPaymentStatus status) {
      return !status.equals(UnsupportedPaymentStatus.AVAILABLE);
   }

   /**
    * bind calls this for cards that are available and not expired. Inactive cards hide both status
    * labels and leave the radio as bind set it. Otherwise the expiry label shows for EXPIRES_SOON,
    * the update label shows when isDefaultMismatched is true, and in account-type mode the radio
    * is hidden while updates are required.
    */
   final void bindStatus(final PaymentCardAdapter.CardViewHolder holder, PayloadResponse payloadResponse, Boolean isDefaultMismatched) {
      boolean isExpiresSoon = payloadResponse.getCreditCardStatus().equals(com.bp.mobile.bpme.commonlibrary.enums.CreditCardStatus.EXPIRES_SOON);
      boolean isInactive = CardUtilsKt.isInactive(payloadResponse);
      if (!isInactive) {
         TextView statusText;
         if (isExpiresSoon) {
            statusText = holder.expirationStatusText;
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("Expires soon");
         } else {
            statusText = holder.expirationStatusText;
            statusText.setVisibility(View.GONE);
         }

         if (isDefaultMismatched) {
            if (this.hasAccountType) {
               holder.selectRadio.setVisibility(View.INVISIBLE);
            }

            statusText = holder.updateStatusText;
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("Updates required");
         } else {
            if (this.hasAccountType) {
               holder.selectRadio.setVisibility(View.VISIBLE);
            }

            statusText = holder.updateStatusText;
            statusText.setVisibility(View.GONE);
         }
      } else {
         TextView hiddenText = holder.expirationStatusText;
         hiddenText.setVisibility(View.GONE);
         hiddenText = holder.updateStatusText;
         hiddenText.setVisibility(View.GONE);
      }

   }

   /**
    * Selectable means not iDEAL, not matching the isPayPal URI, not in account-type mode, and
    * either not expired, blocked, or a Fuel account. So an EXPIRED card that is neither blocked
    * nor Fuel cannot be selected, while a blocked card can. In account-type mode this is always
    * false.
    */
   protected final Boolean canSelect(Integer index) {
      return !isIdeal(index) && !this.cards.get(index).getPaymentAccountData().getPaymentNetworkTypeUri().toLowerCase().contentEquals("paydiant:payment-account-management.networktype#PayPal".toLowerCase()) && !this.hasAccountType && (!isUnavailableCard(this.cards.get(index)) || CardUtilsKt.isBlocked(this.cards.get(index)) || CardUtilsKt.hasAccountType(this.cards.get(index), "paydiant:payment-account-management.accounttype#Fuel"));
   }
   /**
    * Replaces the list and reloads the default card. In account-type mode it also re-reads the
    * preferred card, recomputes selectedIndex and reports that index to the listener as both the
    * new and the previous selection. The index can equal the new size when nothing matched.
    */
   public final void setCards(List<PayloadResponse> cards) {
      this.cards = cards;
      this.defaultCard = loadDefaultCard(context);
      if (this.hasAccountType) {
         PayloadResponse preferred = AmountDefaults.getPayloadResponse();
         preferredCard = preferred;
         selectedIndex = findSelectedIndex();
         listener.onCardSelected(preferred, selectedIndex, selectedIndex);
      }

      // Full refresh, since the new list may differ in size and order.
      notifyDataSetChanged();
   }
   /**
    * Maps the two unavailable statuses to their own string resources and every other status to a
    * shared one. bind calls it only when the status is not AVAILABLE.
    */
   static int statusMessage(UnsupportedPaymentStatus status) {
      switch(status) {
      case UNAVAILABLE_GLOBALLY:
         return 2131888328;
      case UNAVAILABLE_LOCALLY:
         return 2131888329;
      default:
         return 2131886724;
      }
   }
   /**
    * Looks up the row's child views once per inflated layout. bind rewrites them on each reuse for
    * a different card.
    */
   public final class CardViewHolder extends RecyclerView.ViewHolder {
      private PaymentCardAdapter adapter;
      private View deleteBackground;
      private TextView cardText;
      private ImageView moreMenu;
      private ImageView cardTypeImage;
      private ConstraintLayout listRow;
      private TextView availabilityText;
      private TextView defaultPaymentText;
      /**
       * Left package-visible, like expirationStatusText and selectRadio, because bindStatus in the
       * outer class sets them.
       */
      TextView updateStatusText;
      TextView expirationStatusText;
      private SwipeRevealLayout swipeLayout;
      private TextView infoMessageText;
      RadioButton selectRadio;

      CardViewHolder(View itemView) {
         super(itemView);
         this.adapter = PaymentCardAdapter.this;
         this.deleteBackground = itemView.findViewById(R.id.deleteBackgroundRoot);
         this.cardText = (TextView) itemView.findViewById(R.id.credit_card_text_view);
         this.moreMenu = (ImageView) itemView.findViewById(R.id.more_menu);
         this.cardTypeImage = (ImageView) itemView.findViewById(R.id.credit_card_type_image_view);
         this.listRow = (ConstraintLayout) itemView.findViewById(R.id.list_row_parent);
         this.availabilityText = (TextView) itemView.findViewById(R.id.availability_text_view);
         this.updateStatusText = (TextView) itemView.findViewById(R.id.update_status_text_view);
         this.expirationStatusText = (TextView) itemView.findViewById(R.id.expiration_status_text_view);
         this.defaultPaymentText = (TextView) itemView.findViewById(R.id.tv_default_payment);
         this.swipeLayout = (SwipeRevealLayout) itemView.findViewById(R.id.swipeRevealLayout);
         this.infoMessageText = (TextView) itemView.findViewById(R.id.tv_info_message);
         this.selectRadio = (RadioButton) itemView.findViewById(R.id.radio_select_credit_card);
      }

      final void bind(final PayloadResponse card, final int position) {
         // Attach the swipe layout to this card's id and restore its saved swipe state
         SwipeState swipeAdapterInterface = adapter.swipeStates;
         SwipeRevealLayout swipeLayout = this.swipeLayout;
         String cardId = card.getUniqueCardId();
         Integer closedState = 0;
         // Requests a fresh layout when the layout's state field is below 2.
         if (swipeLayout.state < 2) {
            swipeLayout.requestLayout();
         }
         // A recycled layout may still be registered under its previous card's id. It is removed
         // from all values first and then registered under this card's id, so a stale entry cannot
         // drive it.
         swipeAdapterInterface.layoutsById.values().remove(swipeLayout);
         swipeAdapterInterface.layoutsById.put(cardId, swipeLayout);
         // Stops any drag in progress before the new state listener is attached.
         swipeLayout.aborted = true;
         swipeLayout.dragHelper.abort();
         // The listener records this layout's later state changes under cardId.
         swipeLayout.dragStateChangeListener = new PositionListener(swipeAdapterInterface, cardId, swipeLayout);
         // The first time a card is seen, it is stored as closed (0). A saved state other than 0,
         // 1 or 4 reopens the row without animation: a saved 2 opens it and a saved 4 closes it.
         if (!swipeAdapterInterface.statesById.containsKey(cardId)) {
            swipeAdapterInterface.statesById.put(cardId, closedState);
            swipeLayout.close(false);
         } else {
            int savedState = swipeAdapterInterface.statesById.get(cardId).intValue();
            if (savedState != 0 && savedState != 1 && savedState != 4) {
               swipeLayout.open(false);
            } else {
               swipeLayout.close(false);
            }
         }
         // bind calls setLockDrag again at its end, and that later call sets the final lock.
         swipeLayout.setLockDrag(swipeAdapterInterface.lockedIds.contains(cardId));

         // Reset the row to its closed state
         swipeAdapterInterface = adapter.swipeStates;
         String closeId = card.getUniqueCardId();
         // Under stateLock, the saved state for this id is set to 0. The layout registered for the
         // id, which is this holder's layout after the put above, closes with animation.
         synchronized (swipeAdapterInterface.stateLock) {
            swipeAdapterInterface.statesById.put(closeId, closedState);
            if (swipeAdapterInterface.layoutsById.containsKey(closeId)) {
               swipeAdapterInterface.layoutsById.get(closeId).close(true);
            }
         }

         // Adds the default suffix in two cases. Either the default card has the Fuel account type
         // and this card has a non-empty unique id and the same payment account URI, or isSameCard
         // matches this row to the default card. A null defaultCard skips both.
         String nickname = card.getNickname();
         if (adapter.defaultCard != null
                 && (CardUtilsKt.hasAccountType(adapter.defaultCard, "paydiant:payment-account-management.accounttype#Fuel")
                 && card.getUniqueCardId() != null && !card.getUniqueCardId().isEmpty()
                 && card.getPaymentAccountURI().equals(adapter.defaultCard.getPaymentAccountURI())
                 || adapter.isSameCard(position, adapter.defaultCard))) {
            nickname = nickname + " (default)";
         }
         cardText.setText(nickname);

         int iconRes;
         // A row matched by isPayPal gets the dedicated icon only when its network URI equals the
         // literal exactly, including case. A match that differs only in case gets -1. Other rows
         // take their icon from FieldKt.iconFor by card type.
         if (adapter.isPayPal(position)) {
            if ("paydiant:payment-account-management.networktype#PayPal"
                    .equals(card.getPaymentAccountData().getPaymentNetworkTypeUri())) {
               iconRes = R.drawable.ic_card_paypal;
            } else {
               iconRes = -1;
            }
         } else {
            iconRes = FieldKt.iconFor(card.getCardType());
         }
         // A negative id skips setting both the image and its content description.
         if (iconRes >= 0) {
            cardTypeImage.setImageResource(iconRes);
            cardTypeImage.setContentDescription(card.getCardType());
         }

         // Selectable rows show the overflow menu. Otherwise, in account-type mode, the radio
         // shows, is checked only for selectedIndex and is not clickable, since selection goes
         // through the row click.
         if (adapter.canSelect(position)) {
            moreMenu.setVisibility(View.VISIBLE);
         } else {
            moreMenu.setVisibility(View.GONE);
            if (adapter.hasAccountType) {
               selectRadio.setChecked(position == adapter.selectedIndex);
               selectRadio.setClickable(false);
               selectRadio.setVisibility(View.VISIBLE);
            }
         }

         if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
         }
         ConversationService service = ConfigurationReader.instance.walletService;
         // The method name is the second piece of the network type URI split on '#', so a#b gives
         // b. A URI without that piece, such as a#, gives an empty string.
         String[] networkParts = card.getPaymentAccountData().getPaymentNetworkTypeUri().split("#");
         UnsupportedPaymentStatus status = service.getPaymentMethodStatus(networkParts.length > 1
                 ? networkParts[1] : "", adapter.accountType, adapter.unsupportedPaymentMethods);
         boolean isUnavailable = PaymentCardAdapter.isNotAvailable(status);
         boolean isExpired = PaymentCardAdapter.isUnavailableCard(card);
         boolean isIdealNotDefault;
         // Set only for rows that isIdealNotDefault matches and that are also available and not
         // expired. It drives the set-default hint and the set-default click path.
         if (adapter.isIdealNotDefault(position) && !isUnavailable && !isExpired) {
            isIdealNotDefault = true;
         } else {
            isIdealNotDefault = false;
         }
         if (ConfigurationReader.instance == null) {
            ConfigurationReader.instance = new ConfigurationReader();
         }
         boolean updateRequired;
         // An update is required only when the feature toggle is on and the card has no billing
         // details, is not inactive and is not a Fuel account.
         if (ConfigurationReader.instance.featureToggles.isCardUpdateCheckEnabled()) {
            if (ConfigurationReader.instance == null) {
               ConfigurationReader.instance = new ConfigurationReader();
            }
            if (!ConfigurationReader.instance.walletService.hasBillingDetails(card)
                    && !CardUtilsKt.isInactive(card)
                    && !CardUtilsKt.hasAccountType(card, "paydiant:payment-account-management.accounttype#Fuel")) {
               updateRequired = true;
            } else {
               updateRequired = false;
            }
         } else {
            updateRequired = false;
         }

         // An unavailable status overrides every other label: only the availability message stays
         // and the radio is hidden. Otherwise expiry is checked before bindStatus, so an expired
         // card shows Expired and never the update label.
         if (isUnavailable) {
            availabilityText.setVisibility(View.VISIBLE);
            availabilityText.setText(PaymentCardAdapter.statusMessage(status));
            defaultPaymentText.setVisibility(View.GONE);
            expirationStatusText.setVisibility(View.GONE);
            updateStatusText.setVisibility(View.GONE);
            if (adapter.hasAccountType) {
               selectRadio.setVisibility(View.INVISIBLE);
            }
         } else {
            availabilityText.setVisibility(View.GONE);
            if (adapter.hasAccountType) {
               selectRadio.setVisibility(View.VISIBLE);
            }
            // The set-default hint appears only outside account-type mode.
            if (isIdealNotDefault && !adapter.hasAccountType) {
               defaultPaymentText.setVisibility(View.VISIBLE);
            } else {
               defaultPaymentText.setVisibility(View.GONE);
            }
            if (isExpired) {
               if (adapter.hasAccountType) {
                  selectRadio.setVisibility(View.INVISIBLE);
               }
               TextView expiredText = expirationStatusText;
               expiredText.setVisibility(View.VISIBLE);
               expiredText.setText("Expired");
            } else {
               if (adapter.hasAccountType) {
                  selectRadio.setVisibility(View.VISIBLE);
               }
               adapter.bindStatus(this, card, Boolean.valueOf(updateRequired));
            }
         }
         // iDEAL rows, and every row in account-type mode, cannot be swiped.
         this.swipeLayout.setLockDrag(adapter.isIdeal(position) || adapter.hasAccountType);
         // These lambdas capture this bind's card, position and flags. They are replaced on each
         // rebind, so a recycled row does not act on an earlier card.
         deleteBackground.setOnClickListener(v -> removeCard(card));
         listRow.setOnClickListener(v -> onRowClick(isUnavailable, isExpired, updateRequired, position,
                 isIdealNotDefault, card));
      }

      public final void removeCard(PayloadResponse card) {
         // Logs the click through AnalyticsTracker, then asks the listener to remove the card,
         // passing false as the second argument.
         AnalyticsTracker.trackClick("remove_card_button", adapter.context);
         adapter.listener.onRemoveCard(card, false);
      }

      public final void onRowClick(boolean isUnavailable, boolean isExpired,
                                   boolean updateRequired, int position, boolean isIdealNotDefault, PayloadResponse card) {
         // In account-type mode, an unchecked row that is available, not expired and needs no
         // update becomes selected. The listener is called before selectedIndex changes so it gets
         // the previous index, so moving from 0 to 2 reports (card, 2, 0).
         if (adapter.hasAccountType) {
            if (!this.selectRadio.isChecked() && !isUnavailable && !isExpired && !updateRequired) {
               adapter.listener.onCardSelected(adapter.cards.get(position),
                       position, adapter.selectedIndex);
               adapter.selectedIndex = position;
            }
         } else if (isIdealNotDefault) {
            adapter.listener.onSetDefaultCard(card, position);
            adapter.defaultCard = loadDefaultCard(adapter.context);
         } else if (adapter.canSelect(position)) {
            PaymentCardAdapter cardAdapter = adapter;
            boolean isFuelCard = CardUtilsKt.hasAccountType(card, "paydiant:payment-account-management.accounttype#Fuel");
            boolean isSelectable;
            // isSelectable is true only when the card is available, not expired and not already
            // the default.
            if (!isUnavailable && !isExpired
                    && !adapter.isSameCard(position, adapter.defaultCard)) {
               isSelectable = true;
            } else {
               isSelectable = false;
            }

            cardAdapter.updateCardState(position, isFuelCard, isSelectable);
         }

      }
   }
}
