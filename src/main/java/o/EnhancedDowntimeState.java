/*
 * Read-only view pairing an enabled flag with an EnhancedDowntimeResponse object.
 */
package o;

public interface EnhancedDowntimeState {
    com.bp.mobile.bpme.commonlibrary.api.model.EnhancedDowntimeResponse getResponse();

    boolean isEnabled();
}
