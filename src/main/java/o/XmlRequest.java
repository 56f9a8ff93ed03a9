package o;

/**
 * Base of the XML request bodies sent through Factory.fetch; the XML converter writes each
 * subclass under its own root element.
 */
public abstract class XmlRequest {
}
