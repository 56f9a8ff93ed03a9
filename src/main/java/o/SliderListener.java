package o;

/**
 * The view SliderTextWatcher hands its presenter base as a SliderDescription (guess: nothing names a
 * member of its own).
 */
public interface SliderListener extends SliderDescription {
}
