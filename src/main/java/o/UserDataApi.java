package o;

import com.bp.mobile.bpme.commonlibrary.api.loyaltyapi.model.getuserdata.response.GetUserDataResponse;

import io.reactivex.Single;

/**
 * The request body is sent as XML, and the response is asked for in ISO-8859-1.
 */
public interface UserDataApi {
   @MessageCenterModelProvider
   @ServiceMethod(write = "xmlBPme")
   @RequestHeaders(
      headers = {"Content-Type: text/xml", "Accept-Charset: ISO-8859-1"}
   )
   Single<GetUserDataResponse> fetchUserData(@RequestContent UserDataRequest request);
}
