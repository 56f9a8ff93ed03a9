package o;

/**
 * The marker a scoped provider (showToolbarShadow) may find in its value slot: a slot holding one
 * does not count as already set. Not a presenter: screens extend
 * com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl.
 */
public final class BasePresenterImpl {
    private BasePresenterImpl() {
    }
}
