/*
 * Marker interface extending BaseMarker without declaring any methods.
 */
package o;

public interface Marker2 extends BaseMarker {
}
