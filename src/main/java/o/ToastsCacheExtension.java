package o;

/**
 * Declares no members; it only gives LDToastsCache a distinct type.
 */
public interface ToastsCacheExtension extends LDToastsCache {
}
