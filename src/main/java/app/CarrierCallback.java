/*
 * Receives carrier results, integer error codes and a completion signal.
 */
package app;

public interface CarrierCallback
{
    void onComplete();
    
    void onError(final int p0);
    
    void onResult(final CarrierResult p0);
}
