/*
 * Gson TypeToken subclass capturing List<SupportedPaymentTendersRTMD>, keeping the element type
 * for deserialisation.
 */
package app;

import com.bp.mobile.bpme.mbasslibrary.model.SupportedPaymentTendersRTMD;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SupportedPaymentTendersListType extends TypeToken<List<SupportedPaymentTendersRTMD>> {
}
