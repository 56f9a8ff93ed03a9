/*
 * Hands out one factory for StackFrameInfo models through KeyframeFactory: each create call builds
 * a new empty model.
 */
package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Eagerly created singleton that makes the StackFrameInfo models of a thread's frames.
 */
public final class StackFrameFactory implements KeyframeFactory<StackFrameInfo> {
    private static final StackFrameFactory instance = new StackFrameFactory();

    private StackFrameFactory() {
    }

    public static StackFrameFactory getInstance() {
        return instance;
    }

    @Override
    public final StackFrameInfo create() {
        return new StackFrameInfo();
    }

    @Override
    public final List<StackFrameInfo> createList(int size) {
        // size only reserves capacity: the list starts empty, and a negative size throws
        // IllegalArgumentException.
        return new ArrayList<>(size);
    }
}
