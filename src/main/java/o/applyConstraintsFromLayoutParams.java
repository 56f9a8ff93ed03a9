package o;

/**
 * A kind of modifier element: TypeFlags.flagsFor sets its bit for elements that implement it, and
 * ConstraintHolder extends it. Callers use no members of it.
 */
public interface applyConstraintsFromLayoutParams {
}
