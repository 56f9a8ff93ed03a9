package app;

import android.view.View;

/**
 * The FreeBees card's Google Pay button. Nothing in the tree pins the pass request's card data
 * (WalletRepository.createGooglePass has no caller), so a tap does nothing.
 */
final class GooglePayClickListener implements View.OnClickListener {
  GooglePayClickListener(FreebeesCardFragment fragment) {
  }

  @Override
  public void onClick(View v) {
  }
}
