package o;

/**
 * A shape drawn on the map and kept in a ShapeGroup.
 */
public interface MapShape {
}
