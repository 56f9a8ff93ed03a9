package o;

import java.util.Date;

/** The station finder's formatting helpers. */
public final class Formatters {
    /** The app's version (ConfigurationReader.versionInfo). */
    public static String versionName() {
        return ConfigurationReader.instance.versionInfo.getAppVersion();
    }

    /** Guess: an empty pattern (the finder's opening hours) is the 24-hour clock. */
    public static String formatTime(Date time, String pattern) {
        return DateFormatter.format(time, pattern.isEmpty() ? "HH:mm" : pattern);
    }
}
