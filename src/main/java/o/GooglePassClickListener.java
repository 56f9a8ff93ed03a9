/*
 * Click handler for the pass button on card rows; it forwards each click through the adapter's
 * listener to onGooglePassClicked.
 */
package o;

import android.view.View;

public final class GooglePassClickListener implements View.OnClickListener {
   private CardListAdapter adapter;

   public GooglePassClickListener(CardListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      this.adapter.listener.onGooglePassClicked();
   }
}
