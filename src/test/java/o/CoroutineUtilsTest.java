/*
 * Calls CoroutineUtils.createCoroutineUnintercepted and intercepted straight from Java, using
 * Recorder as the completion continuation and a plain Function2 of receiver and continuation as
 * the block. The tests check which wrapper class is chosen for the completion's context. They also
 * check that resuming with Unit runs the block and passes its return value to the completion, and
 * that resuming with a failure passes it straight through. The last test checks ReadContinuation's
 * answer for positive, zero and negative numbers.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineName;

public class CoroutineUtilsTest {

    /** A completion that records what it is resumed with. */
    private static final class Recorder implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();
        final CoroutineContext context;

        Recorder(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    /**
     * Ignores its continuation and returns at once, so the coroutine completes on its first
     * resume; for example, "fuel" gives "fuel!".
     */
    private static final Function2<Object, Object, Object> APPEND = (receiver, continuation) -> receiver + "!";

    @Test
    public void emptyContextRunsTheBlockWithTheReceiverAndCompletesWithItsResult() {
        Recorder completion = new Recorder(EmptyCoroutineContext.INSTANCE);
        Continuation<Unit> coroutine = CoroutineUtils.createCoroutineUnintercepted(APPEND, "fuel", completion);

        // A completion with EmptyCoroutineContext selects CoroutineUtils$CoroutineNoContext2
        // rather than the wrapper used for other contexts.
        assertEquals(CoroutineUtils$CoroutineNoContext2.class, coroutine.getClass());
        // The resume value is Unit; the block receives the receiver given at creation, not this
        // value.
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals(1, completion.results.size());
        assertEquals("fuel!", completion.results.get(0));
    }

    @Test
    public void otherContextIsKeptByTheWrapper() {
        CoroutineName name = new CoroutineName("pump");
        Recorder completion = new Recorder(name);
        Continuation<Unit> coroutine = CoroutineUtils.createCoroutineUnintercepted(APPEND, "card", completion);

        // Any other context selects CoroutineUtils$CoroutineWithReceiver, which must report the
        // completion's own context object.
        assertEquals(CoroutineUtils$CoroutineWithReceiver.class, coroutine.getClass());
        assertSame(name, coroutine.getContext());
        coroutine.resumeWith(Unit.INSTANCE);
        assertEquals("card!", completion.results.get(0));
    }

    @Test
    public void failureResumeSkipsTheBlockAndPassesTheFailureOn() {
        Recorder completion = new Recorder(EmptyCoroutineContext.INSTANCE);
        List<Object> calls = new ArrayList<>();
        // Records each receiver it is called with; the boolean from add becomes the block's
        // result.
        Function2<Object, Object, Object> block = (receiver, continuation) -> calls.add(receiver);
        Continuation<Unit> coroutine = CoroutineUtils.createCoroutineUnintercepted(block, "r", completion);
        IllegalStateException failure = new IllegalStateException("declined");

        coroutine.resumeWith(new Result.Failure(failure));
        assertTrue(calls.isEmpty());
        // The completion receives a Failure holding the very same exception instance, and the
        // block was never called.
        assertSame(failure, ((Result.Failure) completion.results.get(0)).exception);
    }

    @Test
    public void interceptedGivesBackACompletionThatIsNoContinuationImpl() {
        Recorder completion = new Recorder(EmptyCoroutineContext.INSTANCE);
        // Recorder is not a ContinuationImpl, so intercepted hands back its argument unchanged.
        assertSame(completion, CoroutineUtils.intercepted(completion));
    }

    @Test
    public void readContinuationTellsWhetherTheIndexIsPositive() {
        Recorder completion = new Recorder(EmptyCoroutineContext.INSTANCE);
        // invoke compares its first argument with zero: 3 gives TRUE, while 0 and -2 give FALSE.
        ReadContinuation read = new ReadContinuation(null);
        assertEquals(Boolean.TRUE, read.invoke(3, completion));
        assertEquals(Boolean.FALSE, read.invoke(0, completion));
        assertEquals(Boolean.FALSE, read.invoke(-2, completion));
    }
}
