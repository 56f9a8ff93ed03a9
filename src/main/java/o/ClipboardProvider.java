package o;

/**
 * Access to the system clipboard; ClipboardWrapper is the implementation over ClipboardManager.
 */
public interface ClipboardProvider {
}
