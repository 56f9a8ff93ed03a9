/*
 * Presenter contract for a list screen, adding count, URL opening, refresh, load and save.
 */
package o;

import android.content.Context;

public interface ListPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    void setCount(int count);

    void open(Context context, String apkUrl);

    void refresh();

    void load();

    void save();
}
