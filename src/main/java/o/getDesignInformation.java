package o;

/**
 * Adds no members; it narrows the LayoutCoordinates type that
 * getDesiredAnchoredChildRectWithoutConstraints.write accepts.
 */
public interface getDesignInformation extends androidx.compose.ui.layout.LayoutCoordinates {
}
