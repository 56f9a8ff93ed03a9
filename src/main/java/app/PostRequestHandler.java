package app;

/** The handler app.RequestHandlers gives a POST request, and any other method (no caller reads a member yet). */
public final class PostRequestHandler implements RequestHandler {
}
