package o;

/**
 * Declares no members of its own beyond those it inherits.
 */
public interface setMinHeight extends getOverflowIcon.RemoteActionCompatParcelizer {
}
