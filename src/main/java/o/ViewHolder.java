package o;

/**
 * Base type of the screen views (the "view" side of a presenter); it declares no members itself.
 */
public interface ViewHolder {
}
