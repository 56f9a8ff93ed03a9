package o;

/**
 * A compiled class file as a class finder (setCardNumberCip) finds it for a class name.
 */
public interface setPt {
}
