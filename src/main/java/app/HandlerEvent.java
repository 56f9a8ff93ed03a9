package app;

/**
 * The event a TaskHandler handles; no caller uses a member of it yet.
 */
public interface HandlerEvent {
}
