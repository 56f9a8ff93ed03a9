package o;

/** Holds the Supplier type BoardProvider implements. */
public interface ErrorText {
    /** Gives a value on each get. */
    interface Supplier {
        Object get();
    }
}
