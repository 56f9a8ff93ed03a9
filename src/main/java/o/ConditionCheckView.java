/*
 * Callbacks through which a presenter reports whether a checked condition holds.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface ConditionCheckView extends BaseView {
    void onConditionNotMet();

    void onConditionMet();
}
