package o;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import org.junit.Test;

/**
 * When the event store's database stays locked, the lock error is turned into a
 * SynchronizationException that keeps the lock error as its cause.
 */
public class TimeoutMapperTest {

    @Test
    public void lockedDatabaseErrorBecomesSynchronizationException() {
        RuntimeException locked = new RuntimeException("database is locked");
        try {
            TimeoutMapper.INSTANCE.read(locked);
            fail("expected SynchronizationException");
        } catch (SynchronizationException e) {
            assertSame(locked, e.getCause());
        }
    }
}
