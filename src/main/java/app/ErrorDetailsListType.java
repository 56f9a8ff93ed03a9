package app;

import com.bp.mobile.bpme.mbasslibrary.model.ErrorDetails;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<ErrorDetails>, the type of ErrorResponse.errors, for Gson.
 */
public final class ErrorDetailsListType extends TypeToken<List<ErrorDetails>> {
}
