package o;

/**
 * Whether the user has asked to leave the app; ProcessKiller closes every screen and ends the
 * process on the next back-stack change once it is set.
 */
public final class AppExitState {
    public boolean exitRequested;
}
