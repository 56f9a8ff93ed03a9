package o;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The share-points screen's source: the user's points and gifting state, the gift limits and the
 * conversion between points and money.
 */
public interface PointsConverter {
  Single<Boolean> refreshUserData(Context context, CompositeDisposable compositeDisposable);

  Single<Boolean> refreshAccountStatus(Context context, CompositeDisposable compositeDisposable);

  /** Throws the matching gifting error when gifting is not possible. */
  boolean validateGiftingAllowed();

  boolean isGiftingEnabled();

  int getPointsBalance();

  /** The money value of the user's points. */
  double getAvailableValue();

  String formatAmount(double amount);

  String formatAmountWithDecimals(double amount);

  double getMaxAmount();

  int getMinPoints();

  double getPointsPerUnit();

  double getLargeAmountOption();

  double getMediumAmountOption();

  double getMinAmount();

  int getMaxPoints();
}
