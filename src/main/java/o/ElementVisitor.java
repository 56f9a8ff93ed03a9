/*
 * Visitor over the request and event types, with one visit overload per type. Each takes an extra
 * argument of type D and returns R, so an operation can be written once per type without casts.
 */
package o;

public interface ElementVisitor<R, D> {
    R visit(TokenRequest tokenRequest, D d);

    R visit(TokenRevocation tokenRevocation, D d);

    R visit(AnalyticsEvent analyticsEvent, D d);

    R visit(UserIdentityQuery userIdentityQuery, D d);

    R visit(UserInfoRequest userInfoRequest, D d);

    R visit(ConsentUpdate consentUpdate, D d);

    R visit(ConsentCallback consentCallback, D d);

    R visit(ConsentCreation consentCreation, D d);

    R visit(SingleConsentCreation singleConsentCreation, D d);

    R visit(UserInfoLambda userInfoLambda, D d);

    R visit(IdentityRefresh identityRefresh, D d);

    R visit(AccessTokenLoad accessTokenLoad, D d);

    R visit(AccessTokenSave accessTokenSave, D d);
}
