package o;

public interface SharedValues {
    /**
     * Single accessor. Implementations decide what Node is returned.
     */
    androidx.compose.ui.Modifier.Node getOverflowIcon();
}
