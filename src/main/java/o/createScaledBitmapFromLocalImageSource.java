package o;

/**
 * A type ImageUtil names; nothing in the tree calls a member of it (guess: a marker).
 */
public interface createScaledBitmapFromLocalImageSource {
}
