/*
 * Abstract handler that keeps a TaskLauncher and passes callback and environment to
 * BaseTaskHandler; subclasses supply the media item and event handling.
 */
package app;

public abstract class TaskHandler extends BaseTaskHandler {
    private final TaskLauncher task;

    public abstract HandlerItem getMediaItem();

    public abstract void handle(HandlerEvent event);

    public TaskHandler(HandlerEnvironment environment, TaskLauncher task, ResultCallback callback) {
        super(callback, environment);
        NullChecks.checkParameter(environment, "");
        NullChecks.checkParameter(task, "");
        NullChecks.checkParameter(callback, "");
        this.task = task;
    }
}
