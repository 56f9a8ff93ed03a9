package o;

/**
 * Declares an empty interface with no members.
 */
public interface InfiniteCyclingSlide$lambda_3 {
}
