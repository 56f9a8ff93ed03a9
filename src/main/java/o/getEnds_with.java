package o;

/**
 * Told two flags; getBefore, its only implementer, acts when both are set.
 */
public interface getEnds_with {
    void IconCompatParcelizer(boolean b, boolean b2);
}
