package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The update check's version compare (ConditionalTest asks it whether the app is below the minimum version). */
public class TargetingStateTest {

    @Test
    public void olderVersionIsLowerPartByPartNotAsText() {
        assertTrue(TargetingState.isLowerVersion("4.9.0", "4.10.0"));
        assertTrue(TargetingState.isLowerVersion("4.2", "4.2.1"));
        assertFalse(TargetingState.isLowerVersion("4.10.0", "4.9.0"));
    }

    @Test
    public void equalMissingOrUnreadableVersionsAreNotLower() {
        assertFalse(TargetingState.isLowerVersion("4.2.0", "4.2"));
        assertFalse(TargetingState.isLowerVersion(null, "4.2"));
        assertFalse(TargetingState.isLowerVersion("4.2", "beta"));
    }
}
