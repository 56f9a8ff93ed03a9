package o;

/**
 * A fractional scale, handed to CoordinatorLayout.update and read back through setWidgetBaseline;
 * its callers read no members from it.
 */
public interface FractionalScale {
}
