package app;

import io.reactivex.Completable;

import java.util.Map;

public interface OAuthRevokeService {
    @FormEncoded
    @Endpoint(path = "services/oauth2/revoke")
    Completable revoke(@FormFields Map<String, String> fields);
}
