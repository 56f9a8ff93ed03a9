package o;

/**
 * The base of the text styles read from configuration: the style mode the subclass sets.
 */
public abstract class BaseStyle {
    public int mode;
}
