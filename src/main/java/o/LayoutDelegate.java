/*
 * Contract for an object that holds a tag, layout params and a replaceable ConstraintWidget, and
 * can be applied.
 */
package o;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface LayoutDelegate {
    Object getTag();

    void setTag(Object obj);

    LayoutParamsHolder getParamsHolder();

    ConstraintWidget getWidget();

    void setWidget(ConstraintWidget layoutWidget);

    void apply();
}
