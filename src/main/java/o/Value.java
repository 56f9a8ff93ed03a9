package o;

/**
 * The type an Interpolator works on; declares no members of its own.
 */
public interface Value {
}
