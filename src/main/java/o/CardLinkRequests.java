package o;

import android.content.Context;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The card link service's calls that only ServicePresenter makes. Nothing in the tree pins what
 * they send, and no service here does it.
 */
public interface CardLinkRequests {
  default void write(Context context, String cardNumber, CompositeDisposable subscription, CardLinkCallback callback) {
    throw new UnsupportedOperationException();
  }

  default void read(Context context, CompositeDisposable subscription, SendRequestCallback callback) {
    throw new UnsupportedOperationException();
  }

  default Completable confirmLink(Context context, String code) {
    throw new UnsupportedOperationException();
  }
}
