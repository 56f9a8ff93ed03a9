package app;

/** Guess: a marker for screens that set their own analytics screen name; callers use no members. */
public interface ScreenTrackable {
}
