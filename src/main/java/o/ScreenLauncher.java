package o;

import android.content.Context;

/** Opens what follows a finished referral-code enrolment (ReferralCodeFragment.launchFromConfiguration). */
public interface ScreenLauncher {
    void launch(Context context);
}
