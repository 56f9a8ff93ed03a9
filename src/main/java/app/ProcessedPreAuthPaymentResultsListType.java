/*
 * Gson TypeToken subclass that captures List<ProcessedPreAuthPaymentResultsRTMD>, so the element
 * type survives erasure during deserialisation.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.ProcessedPreAuthPaymentResultsRTMD;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ProcessedPreAuthPaymentResultsListType extends TypeToken<List<ProcessedPreAuthPaymentResultsRTMD>> {
}
