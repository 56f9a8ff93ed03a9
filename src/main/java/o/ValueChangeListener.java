package o;

/**
 * What SliderTextWatcher implements; nothing names a member of it (guess: a marker interface).
 */
public interface ValueChangeListener {
}
