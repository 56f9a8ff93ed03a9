/*
 * Retrofit definitions for reading and partly updating a user record by id. userId fills the path
 * placeholder and the Authorization header is passed on each call. The GET emits one parsed
 * response, while the PATCH only signals completion or an error.
 */
package app;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface UserProfileApi {
    @GET("services/data/v40.0/sobjects/User/{userId}")
    Single<com.bp.mobile.bpme.commonlibrary.api.model.IDPUserProfileResponse> getUserProfile(@Path("userId") String userId, @Header("Authorization") String authorization);

    @PATCH("services/data/v40.0/sobjects/User/{userId}")
    Completable updateUserProfile(@Path("userId") String userId, @Header("Authorization") String authorization, @Body com.bp.mobile.bpme.commonlibrary.api.model.IDPUserProfileUpdateRequest request);
}
