package o;

/**
 * Parent of the list items (Selectable); declares no members of its own.
 */
public interface BaseItem {
}
