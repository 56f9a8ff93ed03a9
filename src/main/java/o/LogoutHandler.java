package o;

import app.LandingActivity;

/** Told of the landing host's logout and token revocation events (app.LogoutEventConsumer). */
public interface LogoutHandler {
    void onLogoutStart();

    void onLogoutSuccess(LandingActivity activity);

    void onLogoutFailure(LandingActivity activity);

    void onError(ErrorType type);

    void onRevokeTokenSuccess(LandingActivity activity);

    void onRevokeTokenFailure(LandingActivity activity);
}
