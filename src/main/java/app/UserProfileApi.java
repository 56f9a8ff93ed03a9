package app;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface UserProfileApi {
    /**
     * Read and update share one path; the caller supplies the user id and the full Authorization
     * header value.
     */
    @HttpGet(path = "services/data/v40.0/sobjects/User/{userId}")
    Single<com.bp.mobile.bpme.commonlibrary.api.model.IDPUserProfileResponse> getUserProfile(@PathParam(name = "userId") String userId, @HeaderParam(name = "Authorization") String authorization);

    @HttpUpdate(path = "services/data/v40.0/sobjects/User/{userId}")
    Completable updateUserProfile(@PathParam(name = "userId") String userId, @HeaderParam(name = "Authorization") String authorization, @RequestBody com.bp.mobile.bpme.commonlibrary.api.model.IDPUserProfileUpdateRequest request);
}
