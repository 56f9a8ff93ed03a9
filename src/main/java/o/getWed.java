package o;

/**
 * What the setSat factories create and setWed reads and writes; no caller names a member of it
 * (guess: a marker interface).
 */
public interface getWed {
}
