package o;

/**
 * Base type of UserConsents; its callers use no member of it.
 */
public interface ValidationCallback {
}
