package o;

/**
 * Holds the call ImageTask makes before it recycles its ImageLoader; nothing in the tree pins
 * what that call does.
 */
final class ImageRenderer {
    private ImageRenderer() {
    }

    static void render(ImageLoader imageLoader, String source) {
        // guess: nothing is known to be drawn; the call has no effect.
    }
}
