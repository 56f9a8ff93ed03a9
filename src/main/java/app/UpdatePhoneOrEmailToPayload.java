/*
 * Function that converts a non-null PhoneOrEmailUpdate to Payload by casting, shared as a single
 * instance for mapping update collections.
 */
package app;

import kotlin.jvm.functions.Function1;

final class UpdatePhoneOrEmailToPayload extends FunctionBase implements Function1 {
    public static final UpdatePhoneOrEmailToPayload INSTANCE = new UpdatePhoneOrEmailToPayload();

    UpdatePhoneOrEmailToPayload() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PhoneOrEmailUpdate phoneOrEmailUpdate = (PhoneOrEmailUpdate) obj;
        NullChecks.checkParameter(phoneOrEmailUpdate, "");
        // Throws ClassCastException if the update does not also implement Payload.
        return (Payload) phoneOrEmailUpdate;
    }
}
