/*
 * Declares a PayPalRequest that can copy itself and report its ListenerInfo.
 */
package o;

public interface BrowserSwitchListener<S> extends PayPalRequest<S> {
    BrowserSwitchListener<S> copy();

    ListenerInfo getInfo();
}
