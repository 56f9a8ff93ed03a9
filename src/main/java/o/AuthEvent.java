/*
 * Lists authentication lifecycle events: login errors, logout progress and outcomes, and token
 * revocation outcomes.
 */
package o;

public enum AuthEvent {
    LOGIN_ERROR,
    LOGOUT_START,
    LOGOUT_SUCCESS,
    REVOKE_TOKEN_SUCCESS,
    REVOKE_TOKEN_FAILURE,
    LOGOUT_FAILURE;

    private static final AuthEvent[] EVENTS = {LOGIN_ERROR, LOGOUT_START, LOGOUT_SUCCESS, REVOKE_TOKEN_SUCCESS, REVOKE_TOKEN_FAILURE, LOGOUT_FAILURE};

}
