/*
 * Function that converts a non-null UserInfo to Payload by casting, shared as a single instance.
 */
package app;

import kotlin.jvm.functions.Function1;

final class UserInfoToPayload extends FunctionBase implements Function1 {
    public static final UserInfoToPayload INSTANCE = new UserInfoToPayload();

    UserInfoToPayload() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        UserInfo userInfo = (UserInfo) obj;
        NullChecks.checkParameter(userInfo, "");
        // Throws ClassCastException unless the user info also implements Payload.
        return (Payload) userInfo;
    }
}
