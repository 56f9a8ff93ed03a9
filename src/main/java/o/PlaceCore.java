/*
 * Final subclass of PlaceBase that adds no state or behaviour.
 */
package o;

public final class PlaceCore extends PlaceBase {
}
