/*
 * Marker interface that adds nothing to AssuranceIOUtils, so implementing it means implementing
 * exactly those methods.
 */
package o;

public interface AssuranceFullScreenTakeoverActivity extends AssuranceIOUtils {
}
