/*
 * Two-constant enum whose release does nothing for either constant.
 */
package o;

public enum ServerJwtKt implements getStartPaymentAccountEnrollmentResponse<Object> {
    INSTANCE,
    NEVER;

    @Override
    public final void release() {
    }
}
