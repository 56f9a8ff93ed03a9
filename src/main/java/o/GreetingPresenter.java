/*
 * Presenter contract that adds one method for binding to an Android Context.
 */
package o;

import android.content.Context;

public interface GreetingPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    void attach(Context context);
}
