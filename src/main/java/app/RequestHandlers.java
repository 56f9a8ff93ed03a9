/*
 * Maps an HTTP method to a new handler instance on each call: GET gets a GET handler, and POST and
 * every other method get a POST handler. A null method throws NullPointerException from the
 * switch.
 */
package app;

public final class RequestHandlers {
    public static RequestHandler forMethod(final HttpApi.Request.Method method) throws Exception {
        switch (method) {
            case GET: {
                return new GetRequestHandler();
            }
            case POST: {
                return new PostRequestHandler();
            }
            default: {
                return new PostRequestHandler();
            }
        }
    }
}
