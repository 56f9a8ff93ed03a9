package o;

/** The modes an Accumulator takes; HashAccumulator uses NONE. */
public enum HashMode {
    NONE
}
