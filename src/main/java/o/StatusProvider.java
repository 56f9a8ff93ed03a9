/*
 * Exposes a component's current status information and whether it is enabled.
 */
package o;

public interface StatusProvider
{
    StatusInfo getStatus();
    
    boolean isEnabled();
}
