/*
 * Presenter contract for a delete flow: show and hide the dialog, and report cancel, success,
 * failure or error.
 */
package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public interface PayloadDeleteView extends BasePresenter {
    void hideDeleteDialog();

    void onDeleteCancel();

    void onDeleteFailure();

    void onDeleteSuccess();

    void showDeleteDialog();

    void showError();
}
