package app;

/** The location setup screen's presenter, as its ready button and permission result reach it. */
public interface PermissionResultHandler {
    void onContinueClicked();

    void onPermissionGranted();
}
