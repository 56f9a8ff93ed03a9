package o;

/**
 * What the secure-card confirmation screen's presenter does when the user confirms.
 */
public interface SecurePresenterActions {
    void onConfirm();
}
