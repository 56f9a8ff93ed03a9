/*
 * Adds no members of its own, inheriting everything from ValidationCallback.
 */
package o;

public interface UserConsents extends ValidationCallback {
}
