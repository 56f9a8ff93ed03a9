package o;

/**
 * Base of the XML responses the offer calls read; each subclass maps its own root element.
 */
public abstract class BaseXmlResponse {
}
