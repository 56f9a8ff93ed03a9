/*
 * Holds mutable retry settings shared between threads through volatile fields: a 2000 ms timeout,
 * a maximum delay of 40, three retries, an attempt counter and the last error. It also holds a
 * Random and a response supplier. create() builds an instance with a fresh Random. The default
 * supplier returns a successful Retrofit response with an empty body. The constructor sets a
 * RetryException as the initial last error, then replaces its stack trace using a class looked up
 * by a name built from encodedClassName. Any failure in that step is rethrown unchecked through
 * sneakyThrow.
 */
package o;

import java.lang.reflect.Array;
import java.util.Random;
import java.util.concurrent.Callable;

import okhttp3.ResponseBody;

public final class RetryPolicy {
    private static byte[] encodedClassName = {112, -104, -32, 124, 11, -19, 23, 53, -60, 13, -11, 9, 59, -35, -31, 21, 0, -6, 25, -28, 19, 0, 0, 34, -37, 9, -6, 10, -7, -4};

    public static final int MAX_VALUE_COUNT;

    public volatile long timeoutMillis = 2000;

    static {
        MAX_VALUE_COUNT = 142;
    }

    public static RetryPolicy create() {
        return new RetryPolicy(new Random());
    }

    public static void onEvent(int i, String str) {
    }

    private volatile int maxDelay = 40;
    public volatile int retryCount = 3;
    private volatile int attempts = 0;
    private volatile Throwable lastError;

    private final Random random;

    /**
     * Builds a successful response around a zero-length body with no media type, and makes no
     * network call.
     */
    static retrofit2.Response<?> fetchResponse() throws Exception {
        return retrofit2.Response.success(ResponseBody.create(null, new byte[0]));
    }

    private volatile Callable<retrofit2.Response<?>> supplier = RetryPolicy::fetchResponse;

    private RetryPolicy(Random random) {
        this.random = random;
        lastError = new RetryException();

        try {
            // Gives the default error an empty stack trace.
            Throwable error = lastError;
            // Each output byte is the running value, which then moves by subtracting the next
            // table byte and adding 2. The start value, start index and output length all come
            // from data[16]. The loop stops once length bytes have been written.
            byte[] data = RetryPolicy.encodedClassName;
            byte first = data[16];
            int value = first * 3 + 106;
            int index = 3 - first * 3;
            int length = 27 - first * 2;
            byte[] decoded = new byte[length];
            int position;
            if (data == null) {
                value = length - index + 2;
                position = 0;
            } else {
                position = 0;
            }

            while (true) {
                index++;
                int next = position + 1;
                decoded[position] = (byte) value;
                if (next == length) {
                    error.setStackTrace((StackTraceElement[]) Array.newInstance(Class.forName(new String(decoded, 0)), 0));
                    return;
                }
                value = value - data[index] + 2;
                position = next;
            }
        } catch (Throwable exception) {
            throw sneakyThrow(exception);
        }
    }


    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is erased at
     * runtime. The RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
