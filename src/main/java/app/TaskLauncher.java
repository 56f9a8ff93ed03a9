package app;

/**
 * The task a TaskHandler is made for; no caller uses a member of it yet.
 */
public interface TaskLauncher {
}
