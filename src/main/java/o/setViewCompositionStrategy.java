package o;

public interface setViewCompositionStrategy {
    /**
     * Implementations build a RippleHostView from these three arguments.
     */
    RippleHostView create(long point1, isInBackStack point2, hasOptionsMenu point3);
}
