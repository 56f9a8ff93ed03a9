package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Eagerly created singleton that makes the ErrorLocation (thread) models of an error log's threads.
 */
public final class ThreadInfoFactory implements KeyframeFactory<ErrorLocation> {
    private static final ThreadInfoFactory instance = new ThreadInfoFactory();

    private ThreadInfoFactory() {
    }

    public static ThreadInfoFactory getInstance() {
        return instance;
    }

    @Override
    public final ErrorLocation create() {
        return new ErrorLocation();
    }

    @Override
    public final List<ErrorLocation> createList(int size) {
        return new ArrayList<>(size);
    }
}
