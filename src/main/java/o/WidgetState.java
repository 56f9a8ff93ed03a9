/*
 * Records a constraint widget's edges, size, biases, weight, chain styles, visibility and named
 * anchor connections. The float fields use NaN to mean "unset", and appendFloat relies on that to
 * skip them when building text. There are three constructors, for an empty state, a state bound to
 * a widget, and a copy of another state. The copy constructor copies the widget reference and the
 * int fields itself and leaves the rest to copyFrom.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

import java.util.HashMap;

public final class WidgetState {
    public float bottom;
    public float dimensionRatio;
    public float height;
    public int horizontalChainStyle;
    public float horizontalBias;
    public int horizontalType;
    public float left;
    public float maxWidth;
    public float right;
    public float top;
    public float verticalBias;
    public int verticalChainStyle;
    public int verticalType;
    public float weight;
    public float width;
    public ConstraintWidget widget = null;
    public int visibility = 0;
    /**
     * Maps each anchor id to its Anchor.
     */
    public final HashMap<String, Anchor> connections = new HashMap<>();
    public float baseline = Float.NaN;
    private String debugName = null;

    /**
     * Sets every float to NaN and every int to 0; widget, visibility and baseline already have
     * these defaults from their initializers.
     */
    public WidgetState() {
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.horizontalBias = Float.NaN;
        this.verticalBias = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.dimensionRatio = Float.NaN;
        this.weight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.horizontalType = 0;
        this.verticalType = 0;
        this.horizontalChainStyle = 0;
        this.verticalChainStyle = 0;
    }

    /**
     * Starts from the same unset values and binds the given widget.
     */
    public WidgetState(ConstraintWidget constraintWidget) {
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.horizontalBias = Float.NaN;
        this.verticalBias = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.dimensionRatio = Float.NaN;
        this.weight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.horizontalType = 0;
        this.verticalType = 0;
        this.horizontalChainStyle = 0;
        this.verticalChainStyle = 0;
        this.widget = constraintWidget;
    }

    /**
     * Writes one "name: value," line unless the value is NaN, e.g. ("width", 12.5f) appends
     * "width: 12.5,\n" and a NaN width appends nothing.
     */
    public static void appendFloat(StringBuilder sb, String str, float f) {
        if (Float.isNaN(f)) {
            return;
        }
        sb.append(str);
        sb.append(": ");
        sb.append(f);
        sb.append(",\n");
    }

    public WidgetState(WidgetState widgetState) {
        this.left = Float.NaN;
        this.top = Float.NaN;
        this.right = Float.NaN;
        this.bottom = Float.NaN;
        this.horizontalBias = Float.NaN;
        this.verticalBias = Float.NaN;
        this.width = Float.NaN;
        this.height = Float.NaN;
        this.dimensionRatio = Float.NaN;
        this.weight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.horizontalType = 0;
        this.verticalType = 0;
        this.horizontalChainStyle = 0;
        this.verticalChainStyle = 0;
        // The widget is shared by reference, not cloned.
        this.widget = widgetState.widget;
        this.horizontalType = widgetState.horizontalType;
        this.verticalType = widgetState.verticalType;
        this.horizontalChainStyle = widgetState.horizontalChainStyle;
        this.verticalChainStyle = widgetState.verticalChainStyle;
        // copyFrom does not set maxWidth, so the copy's maxWidth stays NaN.
        copyFrom(widgetState);
    }

    // maxWidth is not part of the copied state.
    public final void copyFrom(WidgetState widgetState) {
        this.left = widgetState.left;
        this.top = widgetState.top;
        this.right = widgetState.right;
        this.bottom = widgetState.bottom;
        this.baseline = widgetState.baseline;
        this.horizontalBias = widgetState.horizontalBias;
        this.verticalBias = widgetState.verticalBias;
        this.width = widgetState.width;
        this.height = widgetState.height;
        this.dimensionRatio = widgetState.dimensionRatio;
        this.weight = widgetState.weight;
        this.visibility = widgetState.visibility;
        // The old connections are dropped before the rebuild, and the widget and the four int
        // fields are left unchanged.
        this.connections.clear();
        if (widgetState != null) {
            for (Anchor anchor : widgetState.connections.values()) {
                // Each anchor is copied with new Anchor(anchor), so editing the copy leaves the
                // source untouched, and entries are keyed by anchor.id rather than by the source
                // map's key.
                this.connections.put(anchor.id, new Anchor(anchor));
            }
        }
    }
}
