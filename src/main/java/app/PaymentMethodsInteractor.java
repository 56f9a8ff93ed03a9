/*
 * Data side of the payment methods screen. It holds a current item that can be set, updated and
 * reset, and reports changes as an Observable. It loads, saves and fetches items through Singles
 * whose value types are left open. Boolean checks tell whether a load or a user info fetch is
 * needed.
 */
package app;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.BPmeUserInfo;
import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

/** The data behind ResponsePresenter: the current item, its loading and saving, the user info. */
public interface PaymentMethodsInteractor {
    void resetState();

    Observable<?> observeChanges();

    boolean isLoadRequired();

    PaymentMethodItem getCurrentItem();

    Single<?> load(Context context);

    Single<?> save(PaymentMethodItem item);

    void update(PaymentMethodItem item);

    Single<?> fetchItems();

    boolean isUserInfoRequired();

    Observable<BPmeUserInfo> getUserInfo();

    boolean hasMarketingConsent(BPmeUserInfo userInfo);

    List<UnsupportedPaymentMethod> getUnsupportedPaymentMethods();

    String getLabel();

    void setItem(PaymentMethodItem item);
}
