package o;

import android.content.Context;

/** The app's analytics tracker, with the calls ServicePresenter and RequestDelegate make. */
public final class StringSerializer {
  private static final StringSerializer instance = new StringSerializer();

  public static StringSerializer getInstance() {
    return instance;
  }

  // Guess: off, as LinkedCardsPresenter.isFeatureEnabled answers.
  public static boolean isFeatureEnabled() {
    return false;
  }

  // Guess: the card-linked event is sent to no analytics service here.
  public void onCardLinked(Context context) {
  }

  // Guess: nothing says what the device event records, so nothing is recorded.
  public void createFileNode(Context context, DeviceType type) {
  }

  /** An API call's event with its value, as AnalyticsTracker sends it. */
  public static void trackEvent(Context context, String event, String value, java.util.Map<String, String> parameters) {
    new AnalyticsTracker().logEvent(context, event, value, parameters);
  }

  // Guess: a failed API call is sent as its event, with the call's status and its HTTP code.
  public static void trackApiError(Context context, String api, String status, String httpCode) {
    trackEvent(context, api, status, httpCode == null ? null : java.util.Collections.singletonMap("code", httpCode));
  }
}
