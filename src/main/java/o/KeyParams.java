package o;

/**
 * Key parameters held by PasswordHolder next to its key; its callers use no member of it.
 */
final class KeyParams {
}
