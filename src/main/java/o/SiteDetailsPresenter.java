/*
 * Presenter contract that adds one call to open the site details screen.
 */
package o;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

public interface SiteDetailsPresenter extends com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter {
    void show(Context context, FragmentManager fragmentManager);
}
