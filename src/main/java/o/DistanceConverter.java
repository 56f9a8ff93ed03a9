package o;

/**
 * Converts a whole number of metres to the display unit (miles or kilometres) as a float.
 */
public interface DistanceConverter {
    float convert(int meters);
}
