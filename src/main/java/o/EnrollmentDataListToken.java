package o;

import com.bp.mobile.bpme.mbasslibrary.model.AdditionalEnrollmentData;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The subclass captures List<AdditionalEnrollmentData>, the type of
 * EnrollmentInformation.additionalEnrollmentData, for Gson.
 */
final class EnrollmentDataListToken extends TypeToken<List<AdditionalEnrollmentData>> {
}
