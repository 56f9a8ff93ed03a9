/*
 * View contract, extending BaseView, for hosts that show fragments with a transition type, clear
 * content and toggle enabled state.
 */
package o;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

public interface FragmentHost extends BaseView {
    void clear();

    void showFragment(Fragment fragment, TransitionType buildType);

    void setEnabled(boolean z);
}
