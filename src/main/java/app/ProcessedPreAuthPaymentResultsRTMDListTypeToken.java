package app;

import com.bp.mobile.bpme.mbasslibrary.model.ProcessedPreAuthPaymentResultsRTMD;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<ProcessedPreAuthPaymentResultsRTMD>, the type of TransactionDetailRTMD.processedPreAuthPaymentResults, for Gson.
 */
final class ProcessedPreAuthPaymentResultsRTMDListTypeToken extends TypeToken<List<ProcessedPreAuthPaymentResultsRTMD>> {
}
