package o;

/**
 * Whether a dialog window sets the secure flag: as its parent window does, always, or never.
 */
public enum WindowFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
