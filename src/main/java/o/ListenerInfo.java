package o;

/**
 * What BrowserSwitchListener.getInfo returns; no caller reads a member of it (guess: a plain marker
 * interface).
 */
public interface ListenerInfo {
}
