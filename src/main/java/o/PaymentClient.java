/*
 * Declares how a PayPal nonce is sent with a Context and how a Result is fetched lazily as an
 * RxJava Single.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Result;
import com.braintreepayments.api.PayPalAccountNonce;

import io.reactivex.Single;

public interface PaymentClient {
    void submit(Context context, PayPalAccountNonce nonce);

    Single<Result> fetch();
}
