package o;

/**
 * One entry of {@link NearbyPointsResponse#getNearbyPoints()}. Guess: nothing in the tree reads a
 * field of it, so it holds none.
 */
public class NearbyPoint {
}
