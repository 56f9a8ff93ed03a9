package app;

/**
 * Options passed to SessionManager.open; its callers use no member of it.
 */
public interface SessionOptions {
}
