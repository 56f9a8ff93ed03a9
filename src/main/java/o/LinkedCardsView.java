package o;

import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.commonlibrary.api.model.GooglePassResponse;
import com.bp.mobile.bpme.commonlibrary.ui.base.BaseView;

import java.util.List;

/** The linked rewards cards screen (LinkedCardsFragment), as its presenter drives it. */
public interface LinkedCardsView extends BaseView {
   void showEmptyState();

   void openFragment(Fragment fragment);

   void showVncText(String text);

   void showCards(List<String> cards);

   void onCardsUnlinked();

   void openGooglePass(GooglePassResponse response);
}
