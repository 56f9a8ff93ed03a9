/*
 * Callback contract that reports either completion or a failure with an error message.
 */
package o;

public interface CompletionCallback {
    void onComplete();

    void onFailure(String errorMessage);

}
