package app;

/**
 * The focus settings a FocusOrderAdapter hands on to a new FocusOrderScope; no caller reads a member of it.
 */
public interface FocusSettings {
}
