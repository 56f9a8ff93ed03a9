package o;

/**
 * Holds the placement parameters MenuItemTransformer.transformAt takes; no member is read yet.
 */
public class OverflowMenuController {
    public static class Params {
    }
}
