/*
 * Declares sending a string with headers, reporting the outcome through a continuation.
 */
package o;

import java.util.List;

public interface ApiClient {
    Object send(String str, List<Header> list, ResultContinuation<? super SendResult> continuation);
}
