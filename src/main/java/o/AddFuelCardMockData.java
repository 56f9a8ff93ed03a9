package o;

/**
 * A function object that reports its parameter count.
 */
public interface AddFuelCardMockData {
    int getArity();
}
