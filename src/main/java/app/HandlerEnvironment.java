package app;

/**
 * The environment a TaskHandler runs in; no caller uses a member of it yet.
 */
public interface HandlerEnvironment {
}
