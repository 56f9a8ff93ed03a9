package o;

/**
 * Adds no members; it narrows the access$100 type that
 * getDesiredAnchoredChildRectWithoutConstraints.write accepts.
 */
public interface getDesignInformation extends access$100 {
}
