package o;

import android.content.Context;
import android.view.View;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

/**
 * Adds loading, message, conversation, pass and item-list display operations to BaseView.
 */
public interface ConversationView extends BaseView {
    void hideLoading();

    void showConversation(DisplayItem item);

    void showPass(GooglePassResponse googlePassResponse);

    void showLoading();

    void showMessage(String str);

    void showView(View view);

    void startActivity(Context context);

    void showItems(View view, List<DisplayItem> list);

    void showEmpty();
}
