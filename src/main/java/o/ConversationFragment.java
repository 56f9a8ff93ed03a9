package o;

import com.bp.mobile.bpme.commonlibrary.ui.base.BaseFragment;
import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

/** The screen whose presenter (a ConversationPresenter) ConversationSaveAction saves a conversation through. */
public abstract class ConversationFragment extends BaseFragment<BasePresenter> {
}
