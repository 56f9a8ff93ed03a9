package o;

/**
 * A scale for content of one size drawn into another (FixedScale): both sizes and the result are
 * two floats packed into a long.
 */
public interface TransformType {
    long apply(long inputCoord, long size);
}
