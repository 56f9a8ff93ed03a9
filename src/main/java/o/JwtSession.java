package o;

import android.os.CountDownTimer;

import retrofit2.Response;

/**
 * The pre-order page's JWT session: the last token response and a timer that ends the session
 * when the token's lifetime runs out.
 */
public final class JwtSession {
    private static JwtSession instance;

    public boolean active;
    public Response<?> response;
    /** Seconds kept back from the token's lifetime; read but not applied by the caller. */
    public int expiryMargin;
    public CountDownTimer timer;

    public static synchronized JwtSession getInstance() {
        if (instance == null) {
            instance = new JwtSession();
        }
        return instance;
    }

    // The code does not say when the menu is off; it is always offered.
    public static boolean isMenuEnabled() {
        return true;
    }

    /** Runs for the token's lifetime; a running timer is a live session, and its end clears it. */
    public static final class ExpiryTimer extends CountDownTimer {
        private final JwtSession session;

        public ExpiryTimer(JwtSession session, long millis) {
            super(millis, millis);
            this.session = session;
            session.active = true;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            session.active = false;
            session.response = null;
        }
    }
}
