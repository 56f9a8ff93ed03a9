/*
 * Single-method callback that is handed the Exception when something fails.
 */
package app;

public interface ErrorCallback
{
    void onFailure(final Exception p0);
}
