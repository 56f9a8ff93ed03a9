/*
 * Retrofit interface with two POST calls to the same relative path that differ only in request
 * body and response types. Each result is delivered once through an RxJava Single.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.RequestVnrGeneral;
import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.requestandregister.ResponseVnrGeneral;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VnrService {

	@MessageCenterModelProvider
	@POST("xmlFuelApp")
	Single<ResponseVnrGeneral.ResponseVnrcip> sendVnrcip(@Body RequestVnrGeneral.CipRequest request);

	@MessageCenterModelProvider
	@POST("xmlFuelApp")
	Single<ResponseVnrGeneral.ResponseVnrcr> sendVnrcr(@Body RequestVnrGeneral.IdpRequest request);
}
