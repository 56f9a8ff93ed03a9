/*
 * Readiness check and release call, plus a nested Callback that receives one boolean result.
 */
package o;

public interface SessionHelper
{
    boolean isReady();
    
    void release();
    
    public interface Callback
    {
        void onResult(final boolean p0);
    }
}
