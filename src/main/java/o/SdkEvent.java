package o;

/** Type its callers name; they use it only as a type and declare no members on it. */
public interface SdkEvent {
}
