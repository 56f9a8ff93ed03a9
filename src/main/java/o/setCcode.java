package o;

/**
 * A type setWed's members take or return; nothing names a member of it (guess: a marker interface).
 */
public interface setCcode {
}
