/*
 * Captures the generic type List<AdditionalEnrollmentData> so Gson can deserialize that list.
 */
package o

import com.bp.mobile.bpme.mbasslibrary.model.AdditionalEnrollmentData
import com.google.gson.reflect.TypeToken

class AdditionalEnrollmentDataListType : TypeToken<List<AdditionalEnrollmentData>>()
