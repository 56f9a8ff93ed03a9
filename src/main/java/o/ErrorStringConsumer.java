/*
 * Binds a handler to a message fixed at construction; each accept ignores its argument and passes
 * both to RequestHandler.handleErrorMessage.
 */
package o;

public final class ErrorStringConsumer implements ValueConsumer {
    private String message;
    private RequestHandler target;

    public ErrorStringConsumer(RequestHandler handler, String str) {
        this.target = handler;
        this.message = str;
    }

    @Override
    public final void accept(Object obj) {
        RequestHandler.handleErrorMessage(this.target, this.message);
    }
}
