/*
 * Empty abstract base type with no members; PlaceCore extends it.
 */
package o;

public abstract class PlaceBase {
}
