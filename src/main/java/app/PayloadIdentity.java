/*
 * Function that checks its argument is a non-null Payload and returns it unchanged.
 */
package app;

import kotlin.jvm.functions.Function1;

final class PayloadIdentity extends FunctionBase implements Function1 {
    public static final PayloadIdentity INSTANCE = new PayloadIdentity();

    PayloadIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Payload argument throws ClassCastException here, before the null check.
        Payload payload = (Payload) obj;
        NullChecks.checkParameter(payload, "");
        return payload;
    }
}
