package o;

/**
 * One item a conversation screen displays; its callers only pass it to the view.
 */
public class DisplayItem {
}
