/*
 * Pins the arithmetic of RequestCounter's helpers on an AtomicLong of outstanding requests.
 * addCapped returns the old value and saturates at Long.MAX_VALUE. produced subtracts but leaves
 * Long.MAX_VALUE untouched as "unbounded". Overproduction goes through the RxJava error hook,
 * which resetHooks clears after each test.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.junit.After;
import org.junit.Test;

public class RequestCounterTest {

    @After
    public void resetHooks() {
        // The third test installs an error handler; without the reset it would catch errors in
        // later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void addCappedReturnsThePreviousValueAndSaturates() {
        AtomicLong requested = new AtomicLong(5);
        assertEquals(5, RequestCounter.addCapped(requested, 7));
        assertEquals(12, requested.get());

        // 12 + (MAX - 3) overflows a long, so the stored value is capped at MAX instead of
        // wrapping negative; the call still returns the old 12.
        assertEquals(12, RequestCounter.addCapped(requested, Long.MAX_VALUE - 3));
        assertEquals(Long.MAX_VALUE, requested.get());
        // Once at MAX, further adds leave it there and return MAX.
        assertEquals(Long.MAX_VALUE, RequestCounter.addCapped(requested, 1));
        assertEquals(Long.MAX_VALUE, requested.get());
    }

    @Test
    public void producedSubtractsAndLeavesUnboundedAlone() {
        AtomicLong requested = new AtomicLong(10);
        assertEquals(6, RequestCounter.produced(requested, 4));
        assertEquals(6, requested.get());

        requested.set(Long.MAX_VALUE);
        assertEquals(Long.MAX_VALUE, RequestCounter.produced(requested, 4));
        assertEquals(Long.MAX_VALUE, requested.get());
    }

    @Test
    public void overproductionIsReportedToTheRxErrorHandlerAndClampedToZero() {
        List<Throwable> reported = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(reported::add);
        AtomicLong requested = new AtomicLong(2);

        // 2 - 5 = -3: that -3 appears in the reported message, and the counter is set to 0 rather
        // than left negative.
        assertEquals(0, RequestCounter.produced(requested, 5));
        assertEquals(0, requested.get());
        assertEquals(1, reported.size());
        assertTrue(reported.get(0) instanceof IllegalStateException);
        assertEquals("More produced than requested: -3", reported.get(0).getMessage());
    }
}
