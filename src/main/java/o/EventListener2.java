/*
 * Single-method callback that receives SdkEvent objects.
 */
package o;

public interface EventListener2 {
    void onEvent(SdkEvent event);
}
