/*
 * A Retrofit interface for the UserConsent REST resource. A GET reads consents for an app name,
 * PUT adds consents and POST updates them, and each call returns an RxJava Single or Completable.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.api.model.AddUserConsentRequest;
import com.bp.mobile.bpme.commonlibrary.api.model.ResponseGetUserConsents;
import com.bp.mobile.bpme.commonlibrary.api.model.UpdateUserConsentRequest;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface UserConsentApi {

    @GET("services/apexrest/UserConsent")
    Single<ResponseGetUserConsents> getUserConsents(@Header("Authorization") final String accessToken,
                                                    @Query("appName") final String appName);

    @PUT("services/apexrest/UserConsent/")
    Completable addUserConsent(@Header("Authorization") String authorization,
                               @Body AddUserConsentRequest consentRequest);

    @POST("services/apexrest/UserConsent/")
    Completable updateUserConsent(@Header("Authorization") String authorization,
                                  @Body UpdateUserConsentRequest consentRequest);

    @PUT("services/apexrest/UserConsent/")
    Single<ResponseGetUserConsents> addUserConsentWithResponse(@Header("Authorization") String authorization,
                                                               @Body AddUserConsentRequest consentRequest);
}
