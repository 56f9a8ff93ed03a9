package o;

/** What ErrorCallback reports a failure for (guess: no caller names its members). */
public interface ErrorOwner {
}
