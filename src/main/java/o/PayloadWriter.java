/*
 * An SdkService that accepts a payload string along with a ResultCallback.
 */
package o;

public interface PayloadWriter extends SdkService {
    void write(String payload, ResultCallback callback);
}
