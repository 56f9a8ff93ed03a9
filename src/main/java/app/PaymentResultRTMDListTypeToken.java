package app;

import com.bp.mobile.bpme.mbasslibrary.model.PaymentResultRTMD;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<PaymentResultRTMD>, the type of TransactionDetailRTMD.previousPaymentResults, for Gson.
 */
final class PaymentResultRTMDListTypeToken extends TypeToken<List<PaymentResultRTMD>> {
}
