/*
 * Click handler attached to loyalty rows; its onClick takes no action, so tapping those rows has
 * no effect.
 */
package o;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
   private CardListAdapter adapter;

   public NoOpClickListener(CardListAdapter adapter) {
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
   }
}
