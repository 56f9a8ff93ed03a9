/*
 * Declares a Retrofit POST to the relative path xmlBPme that sends the request as a text/xml body
 * and emits a GetUserDataResponse through an RxJava Single.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserDataApi {
   @MessageCenterModelProvider
   @POST("xmlBPme")
   @Headers(
      {"Content-Type: text/xml", "Accept-Charset: ISO-8859-1"}
   )
   Single<GetUserDataResponse> fetchUserData(@Body UserDataRequest request);
}
