package app;

/**
 * The key parameters KeyProto holds next to its version and key bytes; its callers use no member of it.
 */
public final class KeyParams {
}
