/*
 * Retrofit declaration for a form-encoded POST to the OAuth2 revoke path. The Completable signals
 * only completion or error, with no response body.
 */
package app;

import io.reactivex.Completable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

public interface OAuthRevokeService {
    /**
     * Each map entry is sent as one form field.
     */
    @FormUrlEncoded
    @POST("services/oauth2/revoke")
    Completable revoke(@FieldMap Map<String, String> fields);
}
