package o;

/**
 * One part of a package's contents as a provider (EventFilter) lists them for a dotted package
 * name; a visitor (ElementVisitor) has an overload for it.
 */
public interface AnalyticsEvent {
}
