/*
 * Declares a call that builds a layout result from children and constraints.
 */
package o;

import java.util.List;

public interface LayoutFactory {
    LayoutResult read(LayoutReader layoutReader, List<? extends LayoutChild> children, long constraints);
}
