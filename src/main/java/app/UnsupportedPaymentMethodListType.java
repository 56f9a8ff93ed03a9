package app;

import com.bp.mobile.bpme.commonlibrary.api.model.UnsupportedPaymentMethod;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<UnsupportedPaymentMethod>, the type of
 * LDUnsupportedPaymentMethodsResponse.unsupportedPaymentMethods, for Gson.
 */
final class UnsupportedPaymentMethodListType extends TypeToken<List<UnsupportedPaymentMethod>> {
}
