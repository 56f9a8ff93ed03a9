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

  // Guess: a CLM API call's result (name, status, error code), sent to no analytics service here.
  public static void trackApiError(Context context, String api, String status, String errorCode) {
  }

  // Guess: nothing says what the device event records, so nothing is recorded.
  public void createFileNode(Context context, DeviceType type) {
  }
}
