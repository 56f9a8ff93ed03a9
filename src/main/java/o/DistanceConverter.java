package o;

/**
 * Converts a whole number of metres to miles as a float.
 */
public interface DistanceConverter {
    float toMiles(int meters);
}
