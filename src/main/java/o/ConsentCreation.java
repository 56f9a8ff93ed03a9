package o;

/**
 * A type ElementVisitor has an overload for; nothing in the tree uses more of it (guess: a marker,
 * as AnalyticsEvent).
 */
public interface ConsentCreation {
}
