package app;

/** What app.RequestHandlers.forMethod returns for a request method (no caller reads a member yet). */
public interface RequestHandler {
}
