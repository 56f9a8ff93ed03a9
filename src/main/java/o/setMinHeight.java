/*
 * Interface with no members, making implementers Compose Modifier elements.
 */
package o;

public interface setMinHeight extends androidx.compose.ui.Modifier.Element {
}
