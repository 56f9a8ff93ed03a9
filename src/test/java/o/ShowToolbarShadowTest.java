/*
 * Tests the static factory on showToolbarShadow that wraps a Provider so the first get() result is
 * cached and every later get() returns it. The second test builds a provider that calls its own
 * wrapper once during its first get. The inner and outer calls then produce different objects, and
 * the wrapper must throw IllegalStateException mentioning a circular dependency.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import org.junit.Test;

/** showToolbarShadow is the scoped (double-checked) provider. */
public class ShowToolbarShadowTest {

    @Test
    public void callsTheWrappedProviderOnceAndKeepsItsResult() {
        AtomicInteger calls = new AtomicInteger();
        Provider<Object> scoped = showToolbarShadow.MediaBrowserCompat$CustomActionResultReceiver(
                (Provider<Object>) () -> new Object[]{calls.incrementAndGet()});
        Object first = scoped.get();
        assertSame(first, scoped.get());
        assertEquals(1, calls.get());
    }

    @Test
    public void recursiveCallGivingADifferentResultFails() {
        // The AtomicReference lets the lambda reach the wrapper that is only created after the
        // lambda exists.
        AtomicReference<Provider<Object>> self = new AtomicReference<>();
        AtomicInteger depth = new AtomicInteger();
        self.set(showToolbarShadow.MediaBrowserCompat$CustomActionResultReceiver((Provider<Object>) () -> {
            // Only the first invocation recurses; the nested call returns its own new Object, then
            // the outer call returns a different one.
            if (depth.getAndIncrement() == 0) {
                self.get().get();
            }
            return new Object();
        }));
        try {
            self.get().get();
            fail("expected the circular dependency to be reported");
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("circular dependency"));
        }
    }
}
