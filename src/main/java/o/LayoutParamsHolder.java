package o;

/**
 * The layout parameters a LayoutDelegate keeps next to its ConstraintWidget.
 */
public interface LayoutParamsHolder {
}
