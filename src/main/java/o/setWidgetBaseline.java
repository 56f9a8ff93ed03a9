package o;

/**
 * Every member is a read-only query.
 */
public interface setWidgetBaseline {
    FractionalScale getFractionalScale();
    isInBackStack getBackStack();
    boolean isActive();
}
