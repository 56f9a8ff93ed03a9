/*
 * Single-method callback that takes a String message; usable as a lambda.
 */
package o;

@FunctionalInterface
public interface MessageCallback {
    void onMessage(String message);
}
