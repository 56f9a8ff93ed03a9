/*
 * Marker type that extends SharedContract and adds no members of its own.
 */
package o;

public interface MobileNumber extends SharedContract {
}
