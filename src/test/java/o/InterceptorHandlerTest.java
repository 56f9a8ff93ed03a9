/*
 * Exercises InterceptorHandler as a chain. Each interceptor gets the chain and the current value
 * and passes a new value on by calling chain.proceed. After the last interceptor, the listener's
 * onSuccess receives the final value. The tests cover three more cases: an interceptor that never
 * proceeds ends the chain silently, one whose value type does not match is skipped, and an
 * exception thrown inside an interceptor is delivered to the listener's onException.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterceptorHandlerTest {

    /**
     * Listener that keeps every success result in arrival order and only the most recent
     * exception, so tests can assert both that a result came and that none did.
     */
    private static final class Recorder implements org.forgerock.android.auth.FRListener<Object> {
        final List<Object> results = new ArrayList<>();
        Exception error;

        @Override
        public void onSuccess(Object result) {
            results.add(result);
        }

        @Override
        public void onException(Exception e) {
            error = e;
        }
    }

    /**
     * Records its suffix when it runs, then proceeds with the suffix appended. The seen list
     * therefore gives run order, and the value grows step by step: "start" becomes "start-a", then
     * "start-a-b".
     */
    private static Interceptor<String> appending(String suffix, List<String> seen) {
        return (chain, value) -> {
            seen.add(suffix);
            chain.proceed(value + suffix);
        };
    }

    @Test
    public void interceptorsRunInOrderAndTheListenerGetsTheLastValue() {
        List<String> seen = new ArrayList<>();
        Recorder listener = new Recorder();
        List<Interceptor<?>> interceptors = Arrays.asList(appending("-a", seen), appending("-b", seen));

        new InterceptorHandler(null, interceptors, listener, 0).proceed("start");

        assertEquals(Arrays.asList("-a", "-b"), seen);
        assertEquals(Arrays.asList("start-a-b"), listener.results);
        assertNull(listener.error);
    }

    @Test
    public void anInterceptorThatDoesNotProceedEndsTheChainWithoutAResult() {
        List<String> seen = new ArrayList<>();
        Recorder listener = new Recorder();
        // Adds to seen but never calls chain.proceed, so nothing after it runs.
        Interceptor<String> stopper = (chain, value) -> seen.add("stop");
        List<Interceptor<?>> interceptors = Arrays.asList(stopper, appending("-b", seen));

        new InterceptorHandler(null, interceptors, listener, 0).proceed("start");

        assertEquals(Arrays.asList("stop"), seen);
        // A chain that stops early reports neither a result nor an error to the listener.
        assertEquals(0, listener.results.size());
        assertNull(listener.error);
    }

    @Test
    public void aWrongValueTypeSkipsTheInterceptorAndAFailureGoesToTheListener() {
        List<String> seen = new ArrayList<>();
        Recorder listener = new Recorder();
        // Typed for Integer but handed a String. The handler skips it, so "-b" receives "text"
        // unchanged and the result is "text-b" rather than a failure.
        Interceptor<Integer> numbersOnly = (chain, value) -> chain.proceed(value + 1);
        new InterceptorHandler(null, Arrays.asList(numbersOnly, appending("-b", seen)), listener, 0).proceed("text");
        assertEquals(Arrays.asList("text-b"), listener.results);

        IllegalStateException failure = new IllegalStateException("broken");
        Interceptor<String> failing = (chain, value) -> {
            throw failure;
        };
        Recorder failed = new Recorder();
        new InterceptorHandler(null, Arrays.asList(failing, appending("-b", seen)), failed, 0).proceed("text");
        // The thrown exception reaches the listener as the same instance, not wrapped, and no
        // success result follows it.
        assertSame(failure, failed.error);
        assertEquals(0, failed.results.size());
    }
}
