package o;

import com.bp.mobile.bpme.commonlibrary.api.model.EnhancedDowntimeResponse;

/**
 * Tells whether the app is in enhanced downtime (maintenance mode) and with which texts.
 */
public interface EnhancedDowntimeSource {
    boolean isEnhancedDowntime();

    EnhancedDowntimeResponse fetchEnhancedDowntime();
}
