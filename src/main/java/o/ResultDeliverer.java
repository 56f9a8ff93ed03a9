package o;

import android.content.Context;

import com.bp.mobile.bpme.mbasslibrary.model.Result;

/** What PaymentAccountsResultHandler hands a loaded list of payment instruments to. */
public interface ResultDeliverer {
    void deliver(Context context, Result result);
}
