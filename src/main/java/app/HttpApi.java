package app;

/** The request shape whose method app.RequestHandlers picks a handler for (guess: only the method is read). */
public interface HttpApi {
    final class Request {
        public enum Method {
            GET,
            POST
        }
    }
}
