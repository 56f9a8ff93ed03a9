package app;

/** Starts a request whose failure goes to the listener (app.CallEnqueuer). */
public interface RequestStarter {
    void start(ResponseListener listener);
}
