/*
 * Callbacks for the start, integer progress updates and finish of an operation.
 */
package app;

public interface PackCallback {
    void onFinish();

    void onProgress(int i);

    void onStart();
}
