package o;

import android.content.Intent;

/**
 * The start-up check's presenter (ConditionalTest): downtime, update and alert checks, and the Play Store page.
 */
public interface DowntimeContract {
    void refresh();

    void checkDowntime();

    void showUpdateIfAvailable();

    void handleDowntime();

    boolean isAlertShown();

    void setAlertShown(boolean alertShown);

    Intent playStoreIntent();

    boolean canOpenPlayStore();
}
