package o;

/**
 * Refreshes the current activity when a refresh is pending (RefreshCoordinator); the name is a guess,
 * the tree reaches it only through ConfigurationReader.activityRefresher().
 */
public interface ActivityRefresher {
    void refresh(BaseActivity activity);
}
