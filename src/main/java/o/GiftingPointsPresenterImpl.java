/*
 * Drives the gifting screen. It builds preset point and money options from the PointsConverter,
 * loads the user's balance and gifting status, checks custom money amounts, and passes the chosen
 * point count to the email screen on Continue. loadPoints runs an RxJava chain: refresh user data,
 * require gifting enabled, show the balance, refresh account status, then validate that gifting is
 * allowed. Errors are shown on the view. pointsToRedeem is written by the selection, validation
 * and error paths and read by onContinueClicked. availablePoints is written by showBalance, so
 * custom amounts only pass after loadPoints has reached that step.
 */
package o;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;
import com.bp.mobile.bpme.commonlibrary.utils.schedulers.BaseSchedulerProvider;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter for the gifting screen. pointsToRedeem holds the points passed on by Continue and is
 * reset to 0 whenever an entry is rejected or loading fails.
 */
// Named apart from the email screen's GiftingPresenterImpl, which holds that name in this package.
public final class GiftingPointsPresenterImpl extends BasePresenterImpl<GiftingNavigator> implements GiftingPointsPresenter {
  private int pointsToRedeem;
  private final PointsConverter pointsConverter;
  private final BaseSchedulerProvider schedulerProvider;
  private final Context context;
  /**
   * Money value of the user's points. It stays 0.0 until showBalance runs, so before that every
   * non-empty amount fails the balance check in onCustomValueChanged.
   */
  private double availablePoints;

  public GiftingPointsPresenterImpl(Context context, PointsConverter pointsConverter,
      BaseSchedulerProvider baseSchedulerProvider) {
    Intrinsics.checkNotNullParameter(context, "");
    Intrinsics.checkNotNullParameter(pointsConverter, "");
    Intrinsics.checkNotNullParameter(baseSelectScheduler(baseSchedulerProvider), "");
    this.context = context;
    this.pointsConverter = pointsConverter;
    this.schedulerProvider = baseSchedulerProvider;
  }

  /**
   * Returns its argument unchanged, so the constructor's null check applies to the scheduler
   * provider itself.
   */
  private static BaseSchedulerProvider baseSelectScheduler(BaseSchedulerProvider provider) {
    return provider;
  }

  @Override
  public final void loadGiftOptions() {
    // The preset point counts pair by position with the min, medium and large money amounts. With
    // GiftingRepositoryImpl these are 2.5, 5 and 10 at 200 points per unit, which gives 500, 1000
    // and 2000 points.
    kotlin.Triple<Integer, Integer, Integer> pointsOptions = new kotlin.Triple<>(500, 1000, 2000);
    kotlin.Triple<String, String, String> amountOptions = new kotlin.Triple<>(this.pointsConverter.formatAmount(pointsConverter.getMinAmount()), this.pointsConverter.formatAmount(this.pointsConverter.getMediumAmountOption()), this.pointsConverter.formatAmount(this.pointsConverter.getLargeAmountOption()));
    GiftingNavigator view = getView();
    if (view != null) {
      view.showGiftOptions(pointsOptions, amountOptions);
      view.showDescription(pointsConverter.getMinPoints(), pointsConverter.getMaxPoints(), pointsConverter.getMinAmount());
      // Called with a zero balance until showBalance passes the real balance.
      view.updateAvailableOptions(0);
    }
    // Tracking runs even when no view is attached.
    AnalyticsTracker.trackScreen("gifting_screen");
  }

  @Override
  public final void loadPoints() {
    GiftingNavigator view = getView();
    if (view != null) {
      view.showProgressWithBackground();
    }
    // The chain is added to the presenter's CompositeDisposable, and the same container is passed
    // to the converter's refresh calls.
    CompositeDisposable subscription = getSubscription();
    // Refresh the user data, show the balance, then refresh the account status and check that gifting is allowed.
    Single userDataSingle = this.pointsConverter.refreshUserData(this.context, getSubscription());
    // The emitted Boolean is ignored, and requireGiftingEnabled either returns TRUE or throws. A
    // throw ends the chain in the error consumer.
    io.reactivex.functions.Function<Boolean, Boolean> enabledMapper = enabled -> requireGiftingEnabled(this, enabled);
    Objects.requireNonNull(enabledMapper, "mapper is null");
    Single enabledSingle = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleMap(userDataSingle, enabledMapper));
    // doOnSuccess shows the balance before account status is refreshed, so the balance appears
    // even if a later step fails.
    io.reactivex.functions.Consumer<Object> balanceConsumer = value -> showBalance(this);
    Objects.requireNonNull(balanceConsumer, "onSuccess is null");
    Single balanceSingle = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleDoOnSuccess(enabledSingle, balanceConsumer));
    // Replaces the value with the Single returned by refreshAccountStatus.
    io.reactivex.functions.Function<Boolean, SingleSource> statusMapper = loaded -> {
      Intrinsics.checkNotNullParameter(loaded, "");
      return (SingleSource) this.pointsConverter.refreshAccountStatus(this.context, getSubscription());
    };
    Objects.requireNonNull(statusMapper, "mapper is null");
    Single statusSingle = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.single.SingleFlatMap(balanceSingle, statusMapper));
    // The status value is ignored. With GiftingRepositoryImpl the predicate returns true or throws
    // a specific gifting exception. A false result would complete the Maybe empty, which runs only
    // the empty action, so hideLoading runs only when a value arrives.
    io.reactivex.functions.Predicate<Boolean> allowedPredicate = status -> {
      Intrinsics.checkNotNullParameter(status, "");
      return this.pointsConverter.validateGiftingAllowed();
    };
    Objects.requireNonNull(allowedPredicate, "predicate is null");
    io.reactivex.Maybe<Boolean> filtered = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.maybe.MaybeFilterSingle<Boolean>(statusSingle,
        allowedPredicate));
    // Work subscribes on the io scheduler and results are observed on the ui scheduler, so both
    // consumers touch the view on the UI thread.
    io.reactivex.Scheduler ioScheduler = schedulerProvider.io();
    Objects.requireNonNull(ioScheduler, "scheduler is null");
    io.reactivex.Maybe<Boolean> subscribedOn = io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.maybe.MaybeSubscribeOn<Boolean>(filtered, ioScheduler));
    io.reactivex.Scheduler uiScheduler = schedulerProvider.ui();
    Objects.requireNonNull(uiScheduler, "scheduler is null");
    subscription.add(io.reactivex.plugins.RxJavaPlugins.onAssembly(new io.reactivex.internal.operators.maybe.MaybeObserveOn<Boolean>(subscribedOn, uiScheduler))
        .subscribe(value -> hideLoading(this), error -> {
      // Any failure clears the selected points and hides progress before the error is shown.
      this.pointsToRedeem = 0;
      GiftingNavigator errorView = getView();
      if (errorView != null) {
        errorView.hideProgress();
      }
      // A GiftingError is shown as it is. Any other throwable is shown as
      // GiftingUnavailableException.
      if (error instanceof GiftingError) {
        GiftingNavigator giftingErrorView = getView();
        if (giftingErrorView != null) {
          Intrinsics.checkNotNullExpressionValue(error, "");
          giftingErrorView.showError((GiftingError) error);
          return;
        }
      } else {
        GiftingNavigator giftingErrorView = getView();
        if (giftingErrorView != null) {
          giftingErrorView.showError(GiftingUnavailableException.INSTANCE);
        }
      }
    }, io.reactivex.internal.functions.Functions.EMPTY_ACTION));
  }

  @Override
  public final void onPointsSelected(int count) {
    // A preset choice is stored as it is and enables Continue straight away.
    this.pointsToRedeem = count;
    GiftingNavigator view = getView();
    if (view != null) {
      view.setContinueEnabled(true);
    }
  }

  @Override
  public final void onCustomValueChanged(Context context, String input) {
    Intrinsics.checkNotNullParameter(context, "");
    Intrinsics.checkNotNullParameter(input, "");
    // Empty input clears the selection and the field state, and disables Continue.
    if (Intrinsics.areEqual((Object) input, (Object) "")) {
      this.pointsToRedeem = 0;
      GiftingNavigator view = getView();
      if (view != null) {
        view.clearCustomValueState();
      }
      GiftingNavigator view2 = getView();
      if (view2 != null) {
        view2.setContinueEnabled(false);
        return;
      }
      return;
    }
    // Both bounds are inclusive, so 2.5 and 20 are accepted. Non-numeric input is rejected
    // with the same range error.
    double amount;
    try {
      amount = Double.parseDouble(input);
    } catch (NumberFormatException e) {
      amount = Double.NaN;
    }
    // NaN is checked first, so text that will not parse shows the range message. It takes the
    // formatted minimum and maximum as arguments. For example, "1.5" is below 2.5 and is rejected
    // here.
    if (Double.isNaN(amount) || amount > this.pointsConverter.getMaxAmount() || amount < this.pointsConverter.getMinAmount()) {
      String string = context.getString(2131886908, new Object[]{this.pointsConverter.formatAmount(this.pointsConverter.getMinAmount()), this.pointsConverter.formatAmount(this.pointsConverter.getMaxAmount())});
      Intrinsics.checkNotNullExpressionValue(string, "");
      rejectAmount(string);
      return;
    }

    // The entered money amount is compared with availablePoints, which holds a money value. For
    // example, with availablePoints 12.0, "15" passes the range check but is rejected here.
    if (Double.parseDouble(input) > this.availablePoints) {
      String string = "You don't have enough points available.";
      Intrinsics.checkNotNullExpressionValue(string, "");
      rejectAmount(string);
      return;
    }

    // Converts money to points, and the int cast truncates. For example, "7.5" times 200 gives
    // 1500, and "2.504" gives 500.8, which becomes 500.
    this.pointsToRedeem = (int) (Double.parseDouble(input) * this.pointsConverter.getPointsPerUnit());
    GiftingNavigator view3 = getView();
    if (view3 != null) {
      view3.showCustomValueValid();
    }
    GiftingNavigator view4 = getView();
    if (view4 != null) {
      view4.setContinueEnabled(true);
    }
  }

  /**
   * Shared rejection path: it clears the points, shows the message and disables Continue.
   */
  private final void rejectAmount(String string) {
    this.pointsToRedeem = 0;
    GiftingNavigator view = getView();
    if (view != null) {
      view.showCustomValueError(string);
    }
    GiftingNavigator view2 = getView();
    if (view2 != null) {
      view2.setContinueEnabled(false);
    }
  }

  @Override
  public final void onContinueClicked() {
    // The app's locator is created lazily the first time it is needed.
    if (ConfigurationReader.instance == null) {
      ConfigurationReader.instance = new ConfigurationReader();
    }
    ScreenNavigator navigator = ConfigurationReader.instance.navigator;
    // Passes pointsToRedeem as last set by a preset, an accepted custom amount or a reset.
    navigator.navigate(EnterEmailFragment.Companion.newInstance(this.pointsToRedeem), true, false, TransitionType.SLIDE_RIGHT);
  }

  /**
   * Success consumer of loadPoints. It hides progress only if a view is still attached.
   */
  public static void hideLoading(GiftingPointsPresenterImpl presenter) {
    Intrinsics.checkNotNullParameter(presenter, "");
    GiftingNavigator view = presenter.getView();
    if (view != null) {
      view.hideProgress();
    }
  }

  /**
   * Throws GiftingDisabledException when gifting is off. The catch passes any throwable on
   * unchanged through sneakyThrow.
   */
  public static Boolean requireGiftingEnabled(GiftingPointsPresenterImpl presenter, Boolean enabled) {
    try {
      Intrinsics.checkNotNullParameter(presenter, "");
      Intrinsics.checkNotNullParameter(enabled, "");
      if (!presenter.pointsConverter.isGiftingEnabled()) {
        throw GiftingDisabledException.INSTANCE;
      }
      return Boolean.TRUE;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  /**
   * Shows the points balance and the formatted money value, then refreshes which presets are
   * available for that balance.
   */
  public static void showBalance(GiftingPointsPresenterImpl presenter) {
    Intrinsics.checkNotNullParameter(presenter, "");
    int pointsBalance = presenter.pointsConverter.getPointsBalance();
    GiftingNavigator view = presenter.getView();
    if (view != null) {
      view.showUserPoints(pointsBalance);
    }
    // availablePoints is stored here because onCustomValueChanged checks entered amounts against it.
    double value = presenter.availablePoints = presenter.pointsConverter.getAvailableValue();
    String formattedValue = presenter.pointsConverter.formatAmountWithDecimals(value);
    GiftingNavigator view2 = presenter.getView();
    if (view2 != null) {
      view2.showPointsValue(formattedValue);
    }
    GiftingNavigator view3 = presenter.getView();
    if (view3 != null) {
      view3.updateAvailableOptions(pointsBalance);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast skips the checked-exception rule. The RuntimeException return type lets
    // callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
