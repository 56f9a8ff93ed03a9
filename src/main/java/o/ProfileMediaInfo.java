/*
 * Marker interface that extends ProfileAttributes.Callback and adds no members.
 */
package o;

public interface ProfileMediaInfo
extends ProfileAttributes.Callback {
}
