package o;

/**
 * How a screen change is animated when the navigator opens a fragment.
 */
public enum TransitionType {
    NONE,
    SIMPLE_ANIMATION,
    SLIDE_RIGHT,
    SLIDE_UP,
    FADE
}
