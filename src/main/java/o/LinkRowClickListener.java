/*
 * Click handler for link rows; it forwards each click through the adapter's listener to
 * onRewardsLinkClicked.
 */
package o;

import android.view.View;

public final class LinkRowClickListener implements View.OnClickListener {
   private CardListAdapter adapter;

   @Override
   public final void onClick(View view) {
      this.adapter.listener.onRewardsLinkClicked();
   }

   public LinkRowClickListener(CardListAdapter adapter) {
      this.adapter = adapter;
   }
}
