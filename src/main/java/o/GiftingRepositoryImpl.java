/*
 * Implements PointsConverter for GBP amounts. Refreshes are wrapped in Singles, and gifting flags,
 * balance and money value are read from ConfigurationReader's shared userData, creating that
 * instance on first use. When userData is null, the getters fall back to disabled, 0 and 0.0.
 * Amount and point limits are fixed constants.
 */
package o;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public final class GiftingRepositoryImpl implements PointsConverter {
  private String currency = "GBP";

  @Override
  public final Single<Boolean> refreshUserData(Context context, CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(compositeDisposable, "");
    // Single.create runs UserDataOnSubscribe on each subscription, so nothing is requested until
    // the chain is subscribed.
    Single single = Single.create(new UserDataOnSubscribe(context, compositeDisposable, this));
    Intrinsics.checkNotNullExpressionValue(single, "");
    return single;
  }

  @Override
  public final Single<Boolean> refreshAccountStatus(Context context, CompositeDisposable compositeDisposable) {
    Intrinsics.checkNotNullParameter(compositeDisposable, "");
    Single single = Single.create(new AccountStatusOnSubscribe(context, compositeDisposable, this));
    Intrinsics.checkNotNullExpressionValue(single, "");
    return single;
  }

  // Throws the matching gifting error when gifting is not possible.
  @Override
  public final boolean validateGiftingAllowed() {
    try {
      if (ConfigurationReader.instance == null) {
        ConfigurationReader.instance = new ConfigurationReader();
      }
      UserData userData = ConfigurationReader.instance.userData;
      // Missing user data counts as gifting unavailable.
      if (userData == null) {
        throw GiftingUnavailableException.INSTANCE;
      }
      // Checks run in order, availability, permission, then gift count, so the first failing check
      // picks the exception.
      if (!userData.isGiftingAvailable()) {
        throw GiftingUnavailableException.INSTANCE;
      }
      if (!userData.isGiftingPermitted()) {
        throw GiftingNotPermittedException.INSTANCE;
      }
      Integer giftCount = userData.getGiftCount();
      Intrinsics.checkNotNullExpressionValue(giftCount, "");
      // Counts 0 to 3 pass, and a count of 4 or more throws GiftLimitReachedException.
      if (((Number) giftCount).intValue() >= 4) {
        throw GiftLimitReachedException.INSTANCE;
      }
      return true;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public final boolean isGiftingEnabled() {
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    UserData userData = ConfigurationReader.instance.userData;
    return userData != null ? userData.isGiftingEnabled() : false;
  }

  @Override
  public final int getPointsBalance() {
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    UserData userData = ConfigurationReader.instance.userData;
    return userData != null ? userData.getPointsBalance() : 0;
  }

  @Override
  public final double getAvailableValue() {
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    UserData userData = ConfigurationReader.instance.userData;
    return userData != null ? userData.getPointsValue() : 0.0;
  }

  @Override
  public final String formatAmount(double amount) {
    String formatted;
    // Whole amounts use formatWhole and fractional ones use format. For example, 20.0 gives "20"
    // to formatWhole, while 2.5 leaves 0.5 after truncation and goes to format.
    int wholeAmount = (int) amount;
    // Whole amounts are shown without decimals.
    if (amount - wholeAmount == 0.0) {
      formatted = CurrencyFormatter.formatWhole(String.valueOf(wholeAmount), this.currency);
      Intrinsics.checkNotNullExpressionValue(formatted, "");
    } else {
      formatted = CurrencyFormatter.format(amount, this.currency);
      Intrinsics.checkNotNullExpressionValue(formatted, "");
    }
    return formatted;
  }

  @Override
  public final String formatAmountWithDecimals(double amount) {
    String formatted = CurrencyFormatter.format(amount, this.currency);
    Intrinsics.checkNotNullExpressionValue(formatted, "");
    return formatted;
  }

  @Override
  public final double getMaxAmount() {
    // At 200 points per unit, the money range 2.5 to 20 matches the point range 500 to 4000.
    return 20.0d;
  }

  @Override
  public final int getMinPoints() {
    return 500;
  }

  @Override
  public final double getPointsPerUnit() {
    return 200.0d;
  }

  @Override
  public final double getLargeAmountOption() {
    // 10 at 200 per unit is the 2000-point preset, and the medium 5 is the 1000-point preset.
    return 10.0d;
  }

  @Override
  public final double getMediumAmountOption() {
    return 5.0d;
  }


  @Override
  public final double getMinAmount() {
    return 2.5d;
  }

  @Override
  public final int getMaxPoints() {
    return 4000;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
