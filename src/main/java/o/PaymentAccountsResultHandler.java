/*
 * Handles each Result of a payment-accounts request and returns it unchanged, wrapped in a Single.
 * Payment instruments are delivered to the context and clear PayForFuelCache's card-retrieval
 * error flag. An HTTP error sets that flag. When the error-logging feature is enabled, it also
 * builds a shortcut log from an identifier, the version name and the stored device id. Any other
 * Result passes through with no side effect.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.api.model.PayForFuelCache;
import com.bp.mobile.bpme.commonlibrary.model.ShortcutLog;
import com.bp.mobile.bpme.mbasslibrary.model.Payload;
import com.bp.mobile.bpme.mbasslibrary.model.ResponseError;
import com.bp.mobile.bpme.mbasslibrary.model.Result;

import io.reactivex.Single;

public final class PaymentAccountsResultHandler implements io.reactivex.functions.Function {
    private ResultDeliverer deliverer;
    private Context context;

    public PaymentAccountsResultHandler(ResultDeliverer deliverer, Context context) {
        this.deliverer = deliverer;
        this.context = context;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        Result result = (Result) obj;
        if (result instanceof Payload.PaymentInstruments) {
            this.deliverer.deliver(this.context, result);
            PayForFuelCache.INSTANCE.setErrorRetrievingCards(false);
        } else if (result instanceof ResponseError.HttpError) {
            if (InteractionResponseData.isEnabled(InteractionResponseData.Feature.ErrorLogging.INSTANCE)) {
                String identifier = InteractionResponseData.write();
                String versionName = Formatters.versionName();
                String deviceId = PreferenceStore.getString(this.context, "device_unique_id");
                // With no identifier no log is tracked, but the error flag is still set below.
                if (identifier != null) {
                    DeviceTracker.INSTANCE.trackShortcut(new ShortcutLog("my_rewards", identifier, versionName, "payment_accounts_retrieval", deviceId), this.context);
                }
            }
            PayForFuelCache.INSTANCE.setErrorRetrievingCards(true);
            ((ResponseError.HttpError) result).getMessage();
        }
        return Single.just(result);
    }
}
