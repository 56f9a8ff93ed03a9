package app;

import kotlin.Unit;

public final class ActionHolder<P> {
    /**
     * Null until assigned; nothing in this class sets it.
     */
    TriFunction<P, LinearLayoutCompat, Integer, Unit> action;
}
