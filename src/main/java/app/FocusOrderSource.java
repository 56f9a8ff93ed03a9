package app;

/**
 * Marker type that adds no members to UiModifier.Element.
 */
public interface FocusOrderSource extends UiModifier.Element {
}
