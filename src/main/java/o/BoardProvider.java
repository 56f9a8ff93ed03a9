/*
 * Supplier that runs the board's callback on each get() and always yields null.
 */
package o;

public final class BoardProvider implements ErrorText.Supplier {
    private Board board;

    @Override
    public final Object get() {
        this.board.callback.invoke();
        return null;
    }

    public BoardProvider(Board board){

        this.board = board;
    }
}
