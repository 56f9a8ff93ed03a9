package o;

import kotlin.jvm.functions.Function0;

/** What BoardProvider runs: the callback it holds (guess: set by its owner; nothing sets it yet). */
public final class Board {
    public Function0<?> callback;
}
