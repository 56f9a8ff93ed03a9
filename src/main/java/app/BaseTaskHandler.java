package app;

/**
 * Base of TaskHandler: keeps the callback its results go to and the environment it runs in (no
 * caller reads either yet).
 */
public abstract class BaseTaskHandler {
    protected final ResultCallback callback;
    protected final HandlerEnvironment environment;

    protected BaseTaskHandler(ResultCallback callback, HandlerEnvironment environment) {
        this.callback = callback;
        this.environment = environment;
    }
}
