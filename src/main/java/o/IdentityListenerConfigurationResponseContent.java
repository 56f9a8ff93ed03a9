/*
 * Exposes minimum, maximum, default and step values for an amount and a count, along with a fee, a
 * balance, two formatting helpers and availability flags. Both check methods return a Single and
 * take a CompositeDisposable, so the caller's disposable can collect the work started.
 */
package o;

import android.content.Context;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

public interface IdentityListenerConfigurationResponseContent {
    int getMinimumCount();

    Single<Boolean> checkAvailability(Context context, CompositeDisposable compositeDisposable);

    double getMinimumAmount();

    int getMaximumCount();

    double getMaximumAmount();

    double getDefaultAmount();

    double getStepAmount();

    double getFeeAmount();

    boolean isAvailable();

    double getBalance();

    Single<Boolean> checkEligibility(Context context, CompositeDisposable compositeDisposable);

    String formatAmount(double amount);

    int getDefaultCount();

    String formatPrice(double amount);

    boolean isEnabled();
}
