/*
 * Contract a main screen implements so its controller can switch between loading, content, empty
 * and error states, show messages, dialogs and details, swap fragments or tabs, and navigate back
 * or close.
 */
package o;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.LinkedHashMap;

public interface MainView extends BaseView {
    void showLoading();

    void showError(int messageRes);

    void showFragment(Fragment fragment, boolean addToBackStack, TransitionType transition);

    void hideLoading();

    void showMessage(String message);

    void refresh();

    void close();

    void showContent();

    void showEmptyState();

    void selectTab(int position);

    void showDialog(String title, String message, int iconRes);

    void navigateBack();

    void showDetails(String first, String second, String third, String fourth);

    /**
     * A LinkedHashMap keeps items in insertion order.
     */
    void showItems(LinkedHashMap<String, String> items);
}
