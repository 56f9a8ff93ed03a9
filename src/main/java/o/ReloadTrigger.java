package o;

/**
 * Marks a reload for later when no refresh is pending (RefreshCoordinator).
 */
public interface ReloadTrigger {
    void setTriggered(boolean triggered);
}
