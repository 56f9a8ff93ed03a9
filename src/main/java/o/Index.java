package o;

/**
 * Protection-layer state holder: the position a decode loop has reached (SingleToObservable reads
 * it as value, TypeAliasBase as index).
 */
public final class Index {
    public int value;
    public int index;
}
