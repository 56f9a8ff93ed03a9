/*
 * Dialog click listener that dismisses the dialog first and then tells the fragment's presenter,
 * cast to getCurrentRetryCount, that a button was pressed; which button was pressed is ignored.
 */
package o;

import android.content.DialogInterface;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;

public final class getCurrentTimeout implements DialogInterface.OnClickListener {
    private CacheDispatcher$1 fragment;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        BaseFragment baseFragment = this.fragment;
        dialogInterface.dismiss();
        ((getCurrentRetryCount) baseFragment.getBasePresenter()).onDialogButtonClicked();
    }

    public getCurrentTimeout(CacheDispatcher$1 fragment) {
        this.fragment = fragment;
    }
}
