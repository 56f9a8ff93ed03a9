package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

/**
 * The view DelegatingPresenter is bound to and hands its read to (guess: only IconCompatParcelizer is
 * called).
 */
public interface Field$code_point$last_invoked_at extends BaseView {
    void IconCompatParcelizer();
}
