package app;

/** The handler app.RequestHandlers gives a GET request (no caller reads a member yet). */
public final class GetRequestHandler implements RequestHandler {
}
