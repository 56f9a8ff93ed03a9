/*
 * Presenter contract for a screen: a validity check plus callbacks for start, navigation, editing,
 * deletion, saving, search, refresh, retry and selection. Back, close, edit and open each have a
 * separate confirmed callback.
 */
package o;

public interface ScreenPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    boolean isValid();

    void onBack();

    void onBackConfirmed();

    void onClose();

    void onCloseConfirmed();

    void onDelete();

    void onEdit();

    void onEditConfirmed();

    void onOpen();

    void onOpenConfirmed();

    void onRefresh();

    void onRetry();

    void onSave();

    void onSearch();

    void onSelectionChanged();

    void onStart();
}
