/*
 * Exposes a fractional scale, a layout direction and an active flag.
 */
package o;

public interface setWidgetBaseline {
    FractionalScale getFractionalScale();
    androidx.compose.ui.unit.LayoutDirection getBackStack();
    boolean isActive();
}
