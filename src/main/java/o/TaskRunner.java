package o;

/**
 * Runs a task off the main thread, on the background scheduler (the wallet's work after its card
 * list is set).
 */
public final class TaskRunner {
    public static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        BackgroundSchedulers.get().scheduleDirect(task);
    }
}
