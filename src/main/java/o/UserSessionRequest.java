/*
 * Request holder that passes the CIP request to its superclass and keeps the user info. Both
 * arguments are null-checked, but the request is checked only after super has received it, because
 * the super call must come first.
 */
package o;

public final class UserSessionRequest extends CipHolder implements SidContract
{
    private final UserInfo userInfo;
    
    public UserSessionRequest(final UpdateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP updateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP, final UserInfo userInfo) {
        super(updateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP);
        Checks.checkNotNull(updateEmailOrMobileNumberDataSealed$UpdateEmailOrMobileNumberRequestCIP, "");
        Checks.checkNotNull(userInfo, "");
        this.userInfo = userInfo;
    }
}
