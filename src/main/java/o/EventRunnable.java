package o;

/** Type its callers name; EventDataKeysConfiguration implements it and no members are used. */
public interface EventRunnable {
}
