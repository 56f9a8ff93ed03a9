package o;

import android.content.Context;

/** The app's analytics tracker, with the calls ServicePresenter makes. */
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
}
