/*
 * Builds a Compose Outline from a packed long value, a layout direction and a density.
 */
package o;

public interface setViewCompositionStrategy {
    androidx.compose.ui.graphics.Outline create(long point1, androidx.compose.ui.unit.LayoutDirection point2, androidx.compose.ui.unit.Density point3);
}
