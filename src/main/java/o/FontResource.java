package o;

/**
 * A font resource; TypefaceSource adds the built Typeface.
 */
public interface FontResource {
}
