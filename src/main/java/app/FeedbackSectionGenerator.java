/*
 * Builds a star-rating feedback card for transaction-summary and receipt-details conversations.
 * createView takes a reference id from the source, inflates one of two layouts, and shows the
 * rating it finds first: the per-transaction cache in FeedbackKeys, then the pending rating in
 * RatingStore, and otherwise one fetched on the io scheduler and observed on the main thread. A
 * user's tap stores a pending rating in RatingStore. When the conversation pauses, a pending
 * rating below 3 opens a feedback dialog, a higher one is sent straight away, and the bar is shown
 * as rated. Each createView call overwrites the fields borderColorRes and fromTransaction, which
 * updateRatingViews reads, so they always reflect the most recent call.
 */
package app;
import o.ArgumentChecks;
import o.BackgroundSchedulers;
import o.DefaultConversationRepository;
import o.FeedbackGateway;
import o.FeedbackKeys;
import o.LogicalAndClause;
import o.MainThreadScheduler;
import o.ObserveOnObservable;
import o.ObserveOnSingle;
import o.RatingStore;
import o.RxHooks;
import o.Serializers;
import o.SubscribeOnObservable;
import o.SubscribeOnSingle;
import o.TaggedConsumer;
import o.UserRepository;
import o.ConfigurationReader;

import o.BaseActivity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData;
import com.bp.mobile.bpme.commonlibrary.api.model.TransactionDetail;
import com.bp.mobile.bpme.commonlibrary.enums.GeneratorLabel;
import com.bp.mobile.bpme.commonlibrary.enums.ViewPriority;
import com.bp.mobile.bpme.uk.R;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.Reference;
import java.util.Objects;

public final class FeedbackSectionGenerator implements ConversationViewProvider {
    /**
     * The tag passed to both the single subscriber and the pause consumer.
     */
    private static final String TAG = "com.bp.mobile.bpme.feedbacklibrary.generator.FeedbackSectionGenerator";
    /**
     * The border color resource for bars that come from a transaction or are not yet rated. Each
     * call changes it according to the conversation label.
     */
    private int borderColorRes = 2131100763;
    /**
     * True when the source is a Serializers. Such bars are never locked as indicators and always
     * keep borderColorRes.
     */
    private boolean fromTransaction = false;

    @Override
    public final PrioritizedView createView(Conversation conversation, Object source, Fragment fragment) {
        String referenceId;
        // When the feature is disabled, no card is produced.
        if (FeatureFlags.isDisabled()) {
            return null;
        }
        // Only these two labels produce a card; any other label falls through to the null at the
        // end.
        if (conversation.getGenerationLabel().equals(GeneratorLabel.TRANSACTION_SUMMARY) || conversation.getGenerationLabel().equals(GeneratorLabel.RECEIPT_DETAILS)) {
            if (conversation.getGenerationLabel().equals(GeneratorLabel.RECEIPT_DETAILS)) {
                this.borderColorRes = 2131099745;
            } else {
                this.borderColorRes = 2131100763;
            }
            // This is reset on every call because the field outlives the call.
            this.fromTransaction = false;
            // A String source is the reference id itself. A DefaultConversationRepository first
            // clears the pending rating. A Serializers reads the id from its current payment
            // result. Any other source gives no card.
            if (source instanceof String) {
                referenceId = (String) source;
            } else if (source instanceof DefaultConversationRepository) {
                if (RatingStore.instance == null) {
                    RatingStore.instance = new RatingStore();
                }
                // With the pending rating cleared, the lookup below fetches from the server unless
                // this transaction is already cached.
                RatingStore.instance.rating = null;
                referenceId = ((DefaultConversationRepository) source).getPaydiantReferenceId();
            } else if (!(source instanceof Serializers)) {
                return null;
            } else {
                this.fromTransaction = true;
                TransactionDetail transactionDetail = ((Serializers) source).getTransactionDetail();
                // A missing transaction detail or payment result gives no card.
                if (transactionDetail == null || transactionDetail.getCurrentPaymentResult() == null) {
                    return null;
                }
                referenceId = transactionDetail.getCurrentPaymentResult().getPaydiantReferenceId();
            }
            LinearLayout linearLayout = new LinearLayout(fragment.getContext());
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            final View inflate;
            // The receipt layout is added unchanged. The other layout gets match-parent width,
            // wrap-content height, and end and bottom margins equal to one dimension resource.
            if (conversation.getGenerationLabel().equals(GeneratorLabel.RECEIPT_DETAILS)) {
                inflate = LayoutInflater.from(fragment.getContext()).inflate(2131558560, null);
                linearLayout.addView(inflate);
            } else {
                inflate = LayoutInflater.from(fragment.getContext()).inflate(2131558559, null);
                linearLayout.addView(inflate);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                int dimensionPixelSize = inflate.getResources().getDimensionPixelSize(2131165893);
                layoutParams.setMargins(0, 0, dimensionPixelSize, dimensionPixelSize);
                inflate.setLayoutParams(layoutParams);
            }
            final SimpleRatingBar simpleRatingBar = inflate.findViewById(R.id.rating_bar);
            final TextView textView = inflate.findViewById(R.id.rating_bar_text);
            // Shows the unrated state until a rating is known.
            updateRatingViews(fragment, simpleRatingBar, textView, false);
            final String transactionId = referenceId;
            if (FeedbackKeys.instance == null) {
                FeedbackKeys.instance = new FeedbackKeys();
            }
            // Lookup order: first the cached rating for this transaction, then the pending
            // RatingStore rating, and otherwise a request to the server.
            if (FeedbackKeys.instance.transactionRatings.get(transactionId) == null) {
                if (RatingStore.instance == null) {
                    RatingStore.instance = new RatingStore();
                }
                // In the fetch branch this value is always null, so on an empty or zero result the
                // bar stays unrated.
                final Integer rating = RatingStore.instance.rating;
                if (rating == null) {
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // The loading indicator is hidden again in both onSuccess and onError.
                    ConfigurationReader.instance.navigator.showLoading();
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    FeedbackGateway feedbackRepository = ConfigurationReader.instance.feedbackSender;
                    Context context = fragment.getContext();
                    if (ConfigurationReader.instance == null) {
                        ConfigurationReader.instance = new ConfigurationReader();
                    }
                    // Asks for this user's rating of the transaction, looked up by the user's
                    // email and the transaction id; the result arrives as an Integer.
                    Single ratingRequest = feedbackRepository.submitRecipient(context, ConfigurationReader.instance.userRepository.getEmail(fragment.getContext()), transactionId);
                    Scheduler ioScheduler = BackgroundSchedulers.io();
                    Objects.requireNonNull(ioScheduler, "scheduler is null");
                    // The request runs on the io scheduler, and its result is delivered on the
                    // main thread so the callbacks can touch the views.
                    Single subscribedRequest = RxHooks.onAssemblySingle(new SubscribeOnSingle(ratingRequest, ioScheduler));
                    Scheduler mainScheduler = MainThreadScheduler.mainThread();
                    Objects.requireNonNull(mainScheduler, "scheduler is null");
                    Single applySchedulers = RxHooks.onAssemblySingle(new ObserveOnSingle(subscribedRequest, mainScheduler));
                    applySchedulers.subscribe(new LogicalAndClause(TAG) {
                        @Override
                        public final void onSubscribe(Disposable handle) {
                            super.onSubscribe(handle);
                        }

                        @Override
                        public final void onSuccess(Object result) {
                            Integer fetchedRating = (Integer) result;
                            super.onSuccess(fetchedRating);
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = new ConfigurationReader();
                            }
                            ConfigurationReader.instance.navigator.hideLoading();
                            // A nonzero result is cached for the transaction and shown as rated.
                            // Null or 0 means the transaction has not been rated.
                            if (fetchedRating != null && fetchedRating.intValue() != 0) {
                                if (FeedbackKeys.instance == null) {
                                    FeedbackKeys.instance = new FeedbackKeys();
                                }
                                FeedbackKeys.instance.transactionRatings.put(transactionId, fetchedRating);
                                FeedbackSectionGenerator.this.applyRating(fragment, simpleRatingBar, textView, fetchedRating, true);
                            } else {
                                FeedbackSectionGenerator.this.applyRating(fragment, simpleRatingBar, textView, rating, false);
                            }
                        }

                        @Override
                        public final void onError(Throwable throwable) {
                            super.onError(throwable);
                            if (ConfigurationReader.instance == null) {
                                ConfigurationReader.instance = new ConfigurationReader();
                            }
                            ConfigurationReader.instance.navigator.hideLoading();
                            // When the request fails, the whole rating card is hidden.
                            inflate.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // A pending rating counts as rated only if it is positive. For example, 4 sets
                    // four stars and rated; 0 leaves the bar as it is, unrated.
                    applyRating(fragment, simpleRatingBar, textView, rating, rating.intValue() > 0);
                }
            } else {
                if (FeedbackKeys.instance == null) {
                    FeedbackKeys.instance = new FeedbackKeys();
                }
                // A cached rating is always shown as rated.
                applyRating(fragment, simpleRatingBar, textView, FeedbackKeys.instance.transactionRatings.get(transactionId), true);
            }
            simpleRatingBar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                @Override
                public final void onRatingChanged(SimpleRatingBar ratingBar, float newRating, boolean fromUser) {
                    // Reacts only to user changes on a bar that is not locked; the programmatic
                    // setRating in applyRating does not pass this check.
                    if (!simpleRatingBar.isIndicator && fromUser) {
                        // The bar always keeps at least one star; for example, a drag to 0.5 snaps
                        // it back to 1.
                        if (Float.compare(newRating, 1.0f) < 0) {
                            simpleRatingBar.setRating(1.0f);
                        }
                        if (RatingStore.instance == null) {
                            RatingStore.instance = new RatingStore();
                        }
                        // Rounds the rating, so 3.5 becomes 4 and 2.4 becomes 2. This pending
                        // value is shared through RatingStore and read when the conversation
                        // pauses.
                        RatingStore.instance.rating = Integer.valueOf(Math.round(newRating));
                        // Shows the same text that updateRatingViews uses for the rated state.
                        textView.setText(fragment.getString(2131887783));
                    }
                }
            });
            // Sends the pending rating once the conversation is paused.
            PublishSubject pauses = conversation.subscribeToOnPause();
            // Pause events are both subscribed to and observed on the main thread, with the
            // default buffer size, which must be positive.
            Scheduler subscribeScheduler = MainThreadScheduler.mainThread();
            Objects.requireNonNull(subscribeScheduler, "scheduler is null");
            Observable subscribedPauses = RxHooks.onAssemblyObservable(new SubscribeOnObservable(pauses, subscribeScheduler));
            Scheduler observeScheduler = MainThreadScheduler.mainThread();
            int bufferSize = Observable.bufferSize();
            Objects.requireNonNull(observeScheduler, "scheduler is null");
            ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
            RxHooks.onAssemblyObservable(new ObserveOnObservable(subscribedPauses, observeScheduler, false, bufferSize)).subscribe(new TaggedConsumer(TAG) {
                @Override
                public final void accept(Object value) {
                    // Each pause event carries the FragmentManager that the feedback dialog needs.
                    FragmentManager fragmentManager = (FragmentManager) value;
                    // Acts only when the bar shows at least one rounded star, is not locked, and a
                    // pending rating exists.
                    if (Math.round(simpleRatingBar.rating) > 0 && !simpleRatingBar.isIndicator) {
                        if (RatingStore.instance == null) {
                            RatingStore.instance = new RatingStore();
                        }
                        if (RatingStore.instance.rating != null) {
                            float rating = simpleRatingBar.rating;
                            // Below 3, for example 2, the user gets a dialog to write feedback. At
                            // 3 or more, for example 4, the rating is sent at once with empty
                            // feedback text.
                            if (rating < 3.0f) {
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                FeedbackGateway feedbackRepository = ConfigurationReader.instance.feedbackSender;
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                UserRepository userResolver = ConfigurationReader.instance.userRepository;
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                Reference currentUserRef = ConfigurationReader.instance.activityRef;
                                // If activityRef is null or cleared, getEmail receives null
                                // instead of an activity.
                                feedbackRepository.showFeedbackDialog(fragmentManager, userResolver.getEmail(currentUserRef != null ? (BaseActivity) currentUserRef.get() : null), rating, transactionId);
                            } else {
                                FeedbackData.FeedbackDataBuilder feedbackDataBuilder = new FeedbackData.FeedbackDataBuilder();
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                UserRepository userResolver = ConfigurationReader.instance.userRepository;
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                Reference currentUserRef = ConfigurationReader.instance.activityRef;
                                feedbackDataBuilder.withUserEmail(userResolver.getEmail(currentUserRef != null ? (BaseActivity) currentUserRef.get() : null));
                                feedbackDataBuilder.withFeedbackRating(rating);
                                feedbackDataBuilder.withTransactionId(transactionId);
                                feedbackDataBuilder.withFeedback("");
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                FeedbackGateway feedbackRepository = ConfigurationReader.instance.feedbackSender;
                                if (ConfigurationReader.instance == null) {
                                    ConfigurationReader.instance = new ConfigurationReader();
                                }
                                Reference hostReference = ConfigurationReader.instance.activityRef;
                                feedbackRepository.sendFeedback(hostReference != null ? (BaseActivity) hostReference.get() : null, feedbackDataBuilder.build());
                            }
                            FeedbackSectionGenerator feedbackSectionGenerator = FeedbackSectionGenerator.this;
                            // Marks the sent rating as rated. For sources that are not
                            // transactions this locks the bar, so the check at the top of this
                            // consumer stops a second send on a later pause.
                            feedbackSectionGenerator.applyRating(fragment, simpleRatingBar, textView, Integer.valueOf(Math.round(simpleRatingBar.rating)), true);
                        }
                    }
                }
            });
            // Wraps the card with the transaction-summary feedback priority.
            return new PrioritizedView(ViewPriority.TRANSACTION_SUMMARY_FEEDBACK, linearLayout);
        }
        // Reached for every conversation label other than the two handled above.
        return null;
    }

    /**
     * Applies one of two display states. A rated bar from a non-transaction source is locked and
     * uses a separate fixed border color. Every other bar stays editable and uses borderColorRes.
     * The text shows one string for rated and another for unrated.
     */
    private void updateRatingViews(Fragment fragment, SimpleRatingBar simpleRatingBar, TextView textView, boolean rated) {
        simpleRatingBar.setIndicator(!this.fromTransaction && rated);
        // getContext is null for a detached fragment; the border color is then left as it was.
        if (fragment.getContext() != null) {
            simpleRatingBar.setBorderColor((this.fromTransaction || !rated) ? ContextCompat.getColor(fragment.getContext(), this.borderColorRes) : ContextCompat.getColor(fragment.getContext(), 2131100730));
        }
        textView.setText(fragment.getString(rated ? 2131887783 : 2131887784));
    }

    final void applyRating(Fragment fragment, SimpleRatingBar simpleRatingBar, TextView textView, Integer rating, boolean rated) {
        // A null or non-positive rating leaves the bar's stars unchanged, but the rated state is
        // still applied.
        if (!(rating == null || rating.intValue() <= 0)) {
            simpleRatingBar.setRating((float) rating.intValue());
        }
        updateRatingViews(fragment, simpleRatingBar, textView, rated);
    }
}
