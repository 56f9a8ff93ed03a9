package o;

/**
 * Supplies the text modal shown by the host; subclasses mark special kinds of it.
 */
public class TextModalProvider {
}
