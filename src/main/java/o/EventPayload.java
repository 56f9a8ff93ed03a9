/*
 * Presenter for a ConversationPayload view. onLoad draws the screen from PayloadSource's
 * availability and current status. onEvent stamps the source's data on one status type and passes
 * the status to AmountDefaults. onSend sends through the ConfigurationReader singleton, which is
 * created on first use. destroy clears the SessionHolder's current value.
 */
package o;

import android.content.Context;

import com.bp.mobile.bpme.commonlibrary.ui.base.BasePresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public final class EventPayload extends BasePresenterImpl<ConversationPayload> implements PayloadPresenter {
    private final Context context;
    private final ConversationPayload payload;
    private final PayloadSource source;

    public EventPayload(Context context, ConversationPayload payload, PayloadSource source) {
        NullChecks.checkNotNull(context, "");
        NullChecks.checkNotNull(payload, "");
        NullChecks.checkNotNull(source, "");
        this.context = context;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final void onLoad() {
        // When the source is unavailable, the view is never bound and no status is read.
        if (!PayloadSource.isAvailable()) {
            this.payload.showUnavailable();
            return;
        }
        ConversationPayload conversationPayload = this.payload;
        conversationPayload.bind(this.source.getLabel(), this.source.write());
        PayloadStatus status = PayloadSource.currentStatus();
        // A null status and an EmptyStatus both end in read(). Any other status type leaves the
        // bound view as it is.
        if (status instanceof DefaultInAppReviewManagerFactory) {
            this.payload.write();
        } else if (status instanceof CompletedStatus) {
            this.payload.showCompleted(((CompletedStatus) status).read);
        } else if (status instanceof MessageStatus) {
            this.payload.showMessage();
        } else if (status instanceof EmptyStatus) {
            this.payload.read();
        } else if (status == null) {
            this.payload.read();
        }
    }

    @Override
    public final void onEvent(PayloadStatus status, PayloadOrigin origin) {
        NullChecks.checkNotNull(status, "");
        NullChecks.checkNotNull(origin, "");
        // Only this status type gets the source's write() value, and it gets it before
        // AmountDefaults sees the status.
        if (status instanceof DefaultInAppReviewManagerFactory) {
            ((DefaultInAppReviewManagerFactory) status).data = this.source.write();
        }
        AmountDefaults amountDefaults = AmountDefaults.read;
        AmountDefaults.read(status);
    }

    @Override
    public final void onSend() {
        if (ConfigurationReader.read == null) {
            ConfigurationReader.read = new ConfigurationReader();
        }
        PayloadSender sender = ConfigurationReader.read.sender;
        Context context = this.context;
        CompositeDisposable subscription = getSubscription();
        if (ConfigurationReader.read == null) {
            ConfigurationReader.read = new ConfigurationReader();
        }
        // Sends with the presenter's CompositeDisposable, the current settings value and no
        // DeviceRequestData.
        sender.write(context, subscription, ConfigurationReader.read.settings.currentValue(), (DeviceRequestData) null);
    }

    @Override
    public final void destroy() {
        super.destroy();
        SessionHolder holder = SessionHolder.INSTANCE;
        // The current session is cleared only after the base presenter's own teardown has run.
        SessionHolder.setCurrent(null);
    }
}
