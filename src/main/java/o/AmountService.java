package o;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The points burn service behind the amount screen, as the app registers it in
 * ConfigurationReader.amountService: the points balance, and the request for the burn proposition
 * of an amount, whose subscription joins the presenter's.
 */
public interface AmountService {
    int getCount();

    void submitAmount(Context context, Double amount, CompositeDisposable subscription, ManifestCallback callback);
}
