package app;

/**
 * What UserInfoStore gives about the stored user: the first name, how often the app was opened
 * and whether the stored setting value is empty.
 */
public interface UserProfileSource {
    String getUserFirstName();

    int getAppOpenedCount();

    boolean isStoredValueEmpty();
}
