/*
 * Sends user feedback and looks up earlier ratings through a single process-wide launcher.
 * sendFeedback turns a FeedbackData into a FeedbackRequest whose custom fields are keyed by names
 * from the lazily created FeedbackKeys singleton, with values from FeedbackData, ResponseStrings
 * and the device id. It then fetches a token from ConfigurationReader's apiClient, posts the
 * request on the I/O scheduler and reports the outcome on the main thread through the responses
 * subject. submitRecipient wraps a FeedbackSubscriber in a Single that reads a stored rating back.
 * The remaining methods open the rating screen or the feedback dialog. Because responses does not
 * replay, observers must subscribe before calling sendFeedback.
 */
package o;

import io.reactivex.Scheduler;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.bp.mobile.bpme.commonlibrary.api.model.FeedbackData;
import com.bp.mobile.bpme.feedbacklibrary.retrofit.feedback.FeedbackRequest;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Serves both the gateway role (network calls) and the manager role (UI entry points), so one
 * object owns the responses stream for both.
 */
public final class FeedbackLauncher implements o.FeedbackGateway, o.FeedbackManager
{
  /**
   * Passed as the constructor argument of the CallbackBase observers on both the send path and the
   * lookup path.
   */
  static final String AUTHORITY = "com.bp.mobile.bpme.feedbacklibrary.FeedbackProvider";
  /**
   * Left null until getInstance or another caller assigns it.
   */
  static o.FeedbackLauncher instance;
  /**
   * Emits one FeedbackResult for each sendFeedback request that finishes, on the main thread. It
   * never completes or errors, so a failed send does not end the stream.
   */
  final PublishSubject<FeedbackResult> responses;

  FeedbackLauncher() {
    this.responses = PublishSubject.create();
  }

  /** The one launcher of the process, created on first use (BPApplication registers it as ConfigurationReader.feedbackSender). */
  public static o.FeedbackLauncher getInstance() {
    return o.FeedbackLauncher.instance == null ? (o.FeedbackLauncher.instance = new o.FeedbackLauncher()) : o.FeedbackLauncher.instance;
  }

  @Override
  public final Observable<FeedbackResult> responses()
  {
    // Hands out the subject itself, so a subscriber sees only results that arrive after it
    // subscribes.
    return this.responses;
  }

  @Override
  public final Single<Integer> submitRecipient(Context paramContext, String paramString1, String paramString2) {
    // Nothing is sent until the Single is subscribed, and each subscription builds and posts a new
    // request. The arguments are reordered to match FeedbackSubscriber's constructor: paramString2
    // goes in as the transaction id and paramString1 as the email.
    return Single.create(new o.FeedbackSubscriber(this, paramString2, paramString1, paramContext));
  }

  @Override
  public final void sendFeedback(Context paramContext, FeedbackData paramFeedbackData)
  {
    // Records the rounded rating under the transaction id in FeedbackKeys before anything is sent,
    // so the entry exists even if the request later fails.
    o.FeedbackKeys localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;
    String str1 = paramFeedbackData.getTransactionId();
    // Math.round on a float rounds half up, so a rating of 3.5 is stored as 4 and 2.4 as 2.
    int i = Math.round(Float.valueOf(paramFeedbackData.getFeedbackRating()).floatValue());
    localFeedbackKeys.transactionRatings.put(str1, Integer.valueOf(i));

    FeedbackRequest localFeedbackRequest = new FeedbackRequest();
    localFeedbackRequest.setEmail(paramFeedbackData.getUserEmail());

    // Fields are added in a fixed order: rating, then the optional contact and transaction fields,
    // feedback, timestamp, the optional device field, country, and the optional last-four field.
    List<CustomField> local1 = new ArrayList<>();
    localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

    String str2 = localFeedbackKeys.ratingKey;
    // Uses the same rounding as the stored rating, so 3.5 is sent as the string "4".
    String localObject4 = String.valueOf(Math.round(paramFeedbackData.getFeedbackRating()));
    local1.add(new CustomField(str2, localObject4));

    o.ResponseStrings localResponseStrings;
    // When contactMe is null, neither the email field nor the contact-me field is added.
    if (paramFeedbackData.getContactMe() != null) {
      // Any value other than exactly "No" adds the email. The comparison is case-sensitive, so
      // "no" or "NO" still adds it.
      if (!paramFeedbackData.getContactMe().contentEquals("No")) {
        localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

        str2 = localFeedbackKeys.emailKey;
        localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

        String localObject5 = localResponseStrings.values.email;
        local1.add(new CustomField(str2, localObject5));
      }

      // The contact-me field carries the raw value, including "No", whenever the value is
      // non-null.
      localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

      str2 = localFeedbackKeys.contactMeKey;
      String localObject7 = paramFeedbackData.getContactMe();
      local1.add(new CustomField(str2, localObject7));
    }

    // A null transaction id skips the transaction, attachment, first-name, phone and language
    // fields together.
    if (paramFeedbackData.getTransactionId() != null) {
      if (paramFeedbackData.getTransactionId() != null) {
        localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

        str2 = localFeedbackKeys.transactionKey;
        localObject4 = paramFeedbackData.getTransactionId();
        local1.add(new CustomField(str2, localObject4));
      }

      localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

      // Each ResponseStrings value in this block is added only when it is non-null. An empty
      // string still counts as present.
      if (localResponseStrings.values.attachment != null) {
        localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

        str2 = localFeedbackKeys.attachmentKey;
        localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

        String localObject6 = localResponseStrings.values.attachment;
        local1.add(new CustomField(str2, localObject6));
      }

      localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

      if (localResponseStrings.values.firstName != null) {
        localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

        str2 = localFeedbackKeys.firstNameKey;
        localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

        String localObject8 = localResponseStrings.values.firstName;
        local1.add(new CustomField(str2, localObject8));
      }

      localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

      if (localResponseStrings.values.phone != null) {
        localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

        str2 = localFeedbackKeys.phoneKey;
        localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

        String localObject9 = localResponseStrings.values.phone;
        local1.add(new CustomField(str2, localObject9));
      }

      localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

      if (localResponseStrings.values.language != null) {
        localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

        str2 = localFeedbackKeys.languageKey;
        localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

        String localObject10 = localResponseStrings.values.language;
        local1.add(new CustomField(str2, localObject10));
      }
    }

    // Feedback text is added only when it is non-null and has at least one character.
    if ((paramFeedbackData.getFeedback() != null) && (paramFeedbackData.getFeedback().length() > 0)) {
      localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

      str2 = localFeedbackKeys.feedbackKey;
      localObject4 = paramFeedbackData.getFeedback();
      local1.add(new CustomField(str2, localObject4));
    }

    localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

    str2 = localFeedbackKeys.timestampKey;
    // The timestamp is the current time in milliseconds since the epoch, written as a decimal
    // string.
    localObject4 = String.valueOf(System.currentTimeMillis());
    local1.add(new CustomField(str2, localObject4));

    localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

    // The ResponseStrings cardNumber value is sent under the deviceKey field name, and only when
    // it is non-null.
    if (localResponseStrings.values.cardNumber != null) {
      localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

      str2 = localFeedbackKeys.deviceKey;
      localResponseStrings = o.ResponseStrings.instance == null ? (o.ResponseStrings.instance = new o.ResponseStrings()) : o.ResponseStrings.instance;

      String localObject11 = localResponseStrings.values.cardNumber;
      local1.add(new CustomField(str2, localObject11));
    }

    localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

    str2 = localFeedbackKeys.countryKey;
    // The country field always carries the fixed value "UK".
    localObject4 = "UK";
    local1.add(new CustomField(str2, localObject4));

    if (o.ConfigurationReader.instance == null) {
      o.ConfigurationReader.instance = new o.ConfigurationReader();
    }
    // When clientOverride is set, the device id comes from the apiClient. Otherwise it is read
    // from stored settings under DEVICE_KEY.
    if (o.ConfigurationReader.instance.clientOverride != null)
    {
      if (o.ConfigurationReader.instance == null) {
        o.ConfigurationReader.instance = new o.ConfigurationReader();
      }
      localObject4 = o.ConfigurationReader.instance.apiClient.getDeviceId();
    }
    else {
      localObject4 = o.SettingsReader.getSetting(paramContext, o.SettingsReader.DEVICE_KEY);
    }
    // Null or empty ids add no last-four field. Any other id must have at least four characters:
    // "abcd1234" yields "1234", and a shorter id makes substring throw before the request is
    // built.
    if ((localObject4 != null) && (localObject4.length() > 0)) {
      localFeedbackKeys = o.FeedbackKeys.instance == null ? (o.FeedbackKeys.instance = new o.FeedbackKeys()) : o.FeedbackKeys.instance;

      str2 = localFeedbackKeys.lastFourKey;
      String lastFourDigitsB = localObject4.substring(localObject4.length() - 4);
      local1.add(new CustomField(str2, lastFourDigitsB));
    }

    localFeedbackRequest.setCustomFields(local1);

    EnjoymentDialogInteractionTypeConverter.getInstance();
    if (o.ConfigurationReader.instance == null) {
      o.ConfigurationReader.instance = new o.ConfigurationReader();
    }
    // Fetch a token, send the request on the I/O scheduler and deliver the result on the main thread.
    Single localSingle = o.ConfigurationReader.instance.apiClient.getToken(paramContext);
    // The mapper receives the context, the list id literal that FeedbackSubscriber also parses as
    // its list id, and the finished request, and turns the token into the send call.
    o.FeedbackSendMapper localMapper = new o.FeedbackSendMapper(paramContext, "598589", localFeedbackRequest);
    Objects.requireNonNull(localMapper, "mapper is null");
    // The token Single is flat-mapped through the mapper into an Observable, so the request starts
    // only after the token arrives.
    Observable localObservable1 = RxHooks.onAssembly(new io.reactivex.internal.operators.mixed.SingleFlatMapObservable(localSingle, localMapper));
    Scheduler localScheduler1 = io.reactivex.schedulers.Schedulers.io();
    Objects.requireNonNull(localScheduler1, "scheduler is null");
    // The token fetch and the request run on the I/O scheduler.
    Observable localObservable2 = RxHooks.onAssembly(new SubscribeOnObservable(localObservable1, localScheduler1));
    Scheduler localScheduler2 = MainThreadScheduler.mainThread();
    int j = Observable.bufferSize();
    Objects.requireNonNull(localScheduler2, "scheduler is null");
    ArgumentChecks.verifyPositive(j, "bufferSize");
    // Results are moved to the main thread with the default buffer size and delayError false, so
    // an error is delivered without waiting for queued items.
    Observable observer = RxHooks.onAssembly(new ObserveOnObservable(localObservable2, localScheduler2, false, j));

    String AUTHORITY= o.FeedbackLauncher.AUTHORITY;
    // Subscribing here starts the request immediately. The anonymous observer lets CallbackBase
    // handle each outcome first and then publishes a result on responses.
    observer.subscribe(new o.CallbackBase(AUTHORITY)
       {
        @Override
        public final void onSuccess(Object submitResponse) {
          // The response is cast to app.FeedbackResponse before CallbackBase sees it. Any other
          // type throws ClassCastException.
          super.onSuccess((app.FeedbackResponse) submitResponse);
          FeedbackLauncher.this.responses.onNext(FeedbackResult.RESPONSE_SUCCESS);
          }
          @Override
          public final void onError(Throwable t)
          {
          super.onError(t);
          // The error is turned into RESPONSE_ERROR rather than passed on, which keeps responses
          // open for later sends.
          FeedbackLauncher.this.responses.onNext(FeedbackResult.RESPONSE_ERROR);
          }
       });
  }

  @Override
  public final void openRating(String paramString1, Float paramFloat, String paramString2)
  {
    if (o.ConfigurationReader.instance == null) {
      o.ConfigurationReader.instance = new o.ConfigurationReader();
    }
    // Passes the three values to RatingIntents.build in the order received and opens the resulting
    // fragment with a slide-right transition.
    o.ConfigurationReader.instance.navigator.openFragment(RatingIntents.build(paramString1, paramFloat, paramString2), true, false, TransitionType.SLIDE_RIGHT);
  }

  /** The feedback prompt's "give feedback": the feedback form for this rating. */
  @Override
  public final void submitFeedback(String email, Float rating, String transactionId) {
    // Forwards email, rating and transaction id in the same order openRating expects.
    openRating(email, rating, transactionId);
  }

  /** The feedback prompt's "later": the rating goes now with no feedback text, as a rating of three or more does. */
  @Override
  public final void sendLater(Context context, FeedbackData feedbackData) {
    // The result arrives only on responses, like any other sendFeedback call.
    sendFeedback(context, feedbackData);
  }

  @Override
  public final void showFeedbackDialog(FragmentManager paramFragmentManager, String paramString1, Float paramFloat, String paramString2)
  {
    // The dialog is shown under FeedbackDialogFragment.TAG, the fixed tag the fragment manager
    // records it with.
    FeedbackDialogFragment.newInstance(paramString1, paramFloat, paramString2).show(paramFragmentManager, FeedbackDialogFragment.TAG);
  }
    @Override
    public final o.InteractionProvider provider() {
    // Creates a new provider on every call and keeps no reference to it.
    return new o.EnjoymentDialogInteractionProvider();
    }
}
