package o;

import android.view.View;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenter;

public class EventListener extends SettingsFragment implements WrapperType {
    @Override
    public final void onActionClick(View view) {
        // Superclass handling runs first, then basePresenter is cast to EventQueueWorker, which it
        // must implement.
        super.onActionClick(view);
        ((EventQueueWorker) this.basePresenter).handleAction();
    }

    @Override
    public BasePresenter getPresenter() {
        // A new presenter, Wrapper and consent collector are built on every call.
        return new Extension(this, requireContext(), new Wrapper(), new ConversationTokenRequestData$Companion(getContext()), SchedulerProvider.getInstance());
    }
}
