/*
 * Screen that lists the user's linked reward cards and is driven by a presenter of type P.
 * onCreateView builds the list views, onViewCreated tells the presenter the view is ready, and
 * each onResume reloads the cards for the current session. The presenter answers through the
 * LinkedCardsView methods, which show the cards, the empty state, text or a pass link. Menu
 * actions and list-row clicks also go to the presenter, and the unlink dialog's listeners disable
 * and re-enable addCardItem around the confirmation.
 */
package o;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.uk.R;

import java.util.List;

public abstract class LinkedCardsFragment<P extends ServiceContract> extends BaseFragment<P> implements LinkedCardsView, View.OnClickListener, CardListAdapter.Listener {
   private View listContainer;
   protected TextView vncTextView;
   private RecyclerView recyclerView;
   private TextView emptyTextHolder;
   /**
    * Package-visible so the unlink dialog listeners can re-enable it; it is assigned only when the
    * menu is inflated.
    */
   MenuItem addCardItem;
   /**
    * Subclasses must assign this before showCards runs, because showCards attaches it to the list
    * and notifies it.
    */
   protected CardListAdapter adapter;

   public static LinkedCardsScreen createEnvironment() {
      return new LinkedCardsScreen();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this flag the fragment's options-menu callbacks are not called.
      this.setHasOptionsMenu(true);
   }

   @Override
   public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      // The menu is inflated only if the toggle is not disabled after the refresh; otherwise no
      // menu items exist and addCardItem stays unassigned.
      FeatureToggles.refresh();
      if (!FeatureToggles.isDisabled()) {
         inflater.inflate(2131623946, menu);
         if (menu != null) {
            this.addCardItem = menu.findItem(R.id.action_add_card);
         }

      }
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.action_link_reward_card) {
         ((ServiceContract)this.basePresenter).linkRewardCard();
         return true;
      } else if (item.getItemId() == R.id.action_unlink_reward_cards) {
         // The item stays disabled while the dialog is open. The dialog cannot be cancelled, so
         // one of its two buttons must close it, and both CancelUnlinkListener and
         // ConfirmUnlinkListener turn the item back on.
         if (this.addCardItem.isEnabled()) {
            this.addCardItem.setEnabled(false);
         }

         AlertDialog dialog = (new AlertDialog.Builder(this.requireActivity())).setTitle(2131887118).setMessage(2131887117).setCancelable(false).setNegativeButton(2131886379, new CancelUnlinkListener(this)).setPositiveButton(2131887116, new ConfirmUnlinkListener(this)).create();
         // The show listener is attached before show() so that it fires for this showing and can
         // tint the positive button.
         dialog.setOnShowListener(new DialogShowListener(this, dialog));
         dialog.show();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void onResume() {
      super.onResume();
      this.configureToolbar();
      ServiceContract presenter = (ServiceContract)this.basePresenter;
      // The shared component holder is created on first use.
      if (ConfigurationReader.instance == null) {
         ConfigurationReader.instance = new ConfigurationReader();
      }
      // Cards are reloaded on every resume using the session identifier, so returning to this
      // screen refreshes the list.
      presenter.loadCards(ConfigurationReader.instance.userSession.getIdentifier());
      // "input_method" is the input method service name. Its window token comes from the
      // activity's content view, so any soft keyboard still open on this window is closed.
      InputMethodManager inputMethodManager = (InputMethodManager)this.getActivity().getSystemService("input_method");
      inputMethodManager.hideSoftInputFromWindow(this.getActivity().findViewById(android.R.id.content).getWindowToken(), 0);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);
      View view = inflater.inflate(2131558596, container, false);
      this.recyclerView = (RecyclerView)view.findViewById(R.id.my_recycler_view);
      this.listContainer = view.findViewById(R.id.list_container);
      this.emptyTextHolder = (TextView)view.findViewById(R.id.empty_text_holder);
      // The layout manager and animator set here are replaced with new ones each time showCards
      // runs.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setItemAnimator(new ListItemAnimator());
      this.vncTextView = (TextView)view.findViewById(R.id.vnc_text_view);
      // The toolbar is configured both when the view is created and on every resume.
      this.configureToolbar();
      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      ((ServiceContract)this.basePresenter).onViewReady();
   }

   private void configureToolbar() {
      // The shared holder is created on first use here too, because this method can run before
      // onResume.
      if (ConfigurationReader.instance == null) {
         ConfigurationReader.instance = new ConfigurationReader();
      }
      ConfigurationReader.instance.navigator.setupToolbar(this.getString(2131887138), R.drawable.ic_back, R.drawable.gradient_background);
   }

   @Override
   public final void showEmptyState() {
      // Hides the list and shows a fixed message in its place; showCards reverses both visibility
      // changes.
      this.emptyTextHolder.setVisibility(View.VISIBLE);
      this.emptyTextHolder.setText("No linked reward cards");
      this.listContainer.setVisibility(View.GONE);
      this.setHasOptionsMenu(true);
   }

   @Override
   public final void openFragment(Fragment fragment) {
      if (ConfigurationReader.instance == null) {
         ConfigurationReader.instance = new ConfigurationReader();
      }
      // Navigation goes through the shared navigator with a slide-right transition.
      ConfigurationReader.instance.navigator.navigate(fragment, true, false, TransitionType.SLIDE_RIGHT);
   }

   @Override
   public final void showVncText(String text) {
      this.vncTextView.setText(TextFormatter.format(text));
   }

   @Override
   public void showCards(List<String> cards) {
      // Switches from the empty state to the list; notifyDataSetChanged makes the list redraw
      // every row from the adapter's items.
      this.emptyTextHolder.setVisibility(View.GONE);
      this.listContainer.setVisibility(View.VISIBLE);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setItemAnimator(new ListItemAnimator());
      this.recyclerView.setHasFixedSize(true);
      this.recyclerView.setAdapter(this.adapter);
      this.adapter.notifyDataSetChanged();
   }

   @Override
   public final void onCardsUnlinked() {
      // After an unlink the screen goes straight to the empty state, without reloading the cards.
      this.showEmptyState();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Clears any progress indicator and marks the screen inactive in the shared AppState.
      this.hideProgress();
      AppState.getInstance().screenActive = false;
   }

   @Override
   public final void onRewardsLinkClicked() {
      ((ServiceContract)this.basePresenter).linkRewardCard();
   }

   @Override
   public final void onGooglePassClicked() {
      ((ServiceContract)this.basePresenter).requestGooglePass();
   }

   @Override
   public final void openGooglePass(GooglePassResponse response) {
      // The link is opened with the standard view action, so the system picks an app that handles
      // the URI.
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse(response.getLink()));
      this.getContext().startActivity(intent);
   }
}
