/*
 * Looks up the stored rating for one transaction each time the Single from
 * FeedbackLauncher.submitRecipient is subscribed. It builds a select-recipient request envelope
 * that matches the FeedbackKeys transaction column to the transaction id, within the given email
 * and a fixed list id. It then fetches a token from ConfigurationReader's apiClient, posts the
 * envelope through FeedbackRequestMapper on the I/O scheduler, and observes on the main thread.
 * FeedbackResponseObserver finally succeeds or fails the emitter.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request.Body;
import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request.RequestEnvelope;
import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.receive.request.SelectRecipientData;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.Objects;

/**
 * Holds the launcher, email, transaction id and context it was created with, and reuses them on
 * every subscription.
 */
final class FeedbackSubscriber implements io.reactivex.SingleOnSubscribe<Integer> {
    private Context context;
    private FeedbackLauncher launcher;
    private String email;
    private String transactionId;
    
    /**
     * The parameter order is launcher, transaction id, email, context, which is why
     * submitRecipient swaps its two string arguments.
     */
    FeedbackSubscriber(final FeedbackLauncher launcher, final String transactionId, final String email, final Context context) {
        this.launcher = launcher;
        this.transactionId = transactionId;
        this.email = email;
        this.context = context;
    }
    
    @Override
    public final void subscribe(final SingleEmitter<Integer> singleEmitter) {
        final RequestEnvelope requestEnvelope = new RequestEnvelope();
        final Body body = new Body();
        final Column column = new Column();
        FeedbackKeys point;
        if ((point = FeedbackKeys.instance) == null) {
            point = (FeedbackKeys.instance = new FeedbackKeys());
        }
        // Asks for the recipient whose transaction column holds this transaction id, the same
        // column sendFeedback writes under transactionKey.
        column.setName(point.transactionKey);
        column.setValue(this.transactionId);
        final SelectRecipientData selectRecipientData = new SelectRecipientData();
        selectRecipientData.setColumn(column);
        selectRecipientData.setEmail(this.email);
        // Parses the same literal that FeedbackLauncher passes to FeedbackSendMapper, so lookups
        // read the list that sends write to.
        selectRecipientData.setListId(Long.parseLong("598589"));
        body.setSelectRecipientData(selectRecipientData);
        requestEnvelope.setBody(body);
        EnjoymentDialogInteractionTypeConverter.getInstance();
        final Context context = this.context;
        ConfigurationReader configurationReader;
        if ((configurationReader = ConfigurationReader.instance) == null) {
            configurationReader = (ConfigurationReader.instance = new ConfigurationReader());
        }
        // Fetch a token, send the request on the I/O scheduler and deliver the result on the main thread.
        final Single token = configurationReader.apiClient.getToken(context);
        // The mapper receives the context and the envelope and turns the token into the lookup
        // call.
        final FeedbackRequestMapper mapper = new FeedbackRequestMapper(context, requestEnvelope);
        Objects.requireNonNull(mapper, "mapper is null");
        final Observable mapped = RxHooks.onAssembly(new io.reactivex.internal.operators.mixed.SingleFlatMapObservable(token, mapper));
        final Scheduler ioScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(ioScheduler, "scheduler is null");
        final Observable subscribed = RxHooks.onAssembly(new SubscribeOnObservable(mapped, ioScheduler));
        final Scheduler mainScheduler = MainThreadScheduler.mainThread();
        final int bufferSize = Observable.bufferSize();
        Objects.requireNonNull(mainScheduler, "scheduler is null");
        ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
        // Results arrive on the main thread with the default buffer size. The observer gets the
        // emitter, so only FeedbackResponseObserver completes the Single.
        RxHooks.onAssembly(new ObserveOnObservable(subscribed, mainScheduler, false, bufferSize)).subscribe(new FeedbackResponseObserver(this, FeedbackLauncher.AUTHORITY, singleEmitter));
    }
}
