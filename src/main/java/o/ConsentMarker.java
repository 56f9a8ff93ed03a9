/*
 * Declares no members, so implementing it adds no behaviour and only marks a type.
 */
package o;

public interface ConsentMarker {
}
