package app;

/**
 * Marker type that adds no members to Modifier.Element.
 */
public interface FocusOrderSource extends androidx.compose.ui.Modifier.Element {
}
