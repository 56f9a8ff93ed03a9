package o;

/**
 * Callbacks around a piece of work: when it begins, when it ends, and read.
 */
interface Callbacks {
    void onBegin();

    void onEnd();

    void read();
}
