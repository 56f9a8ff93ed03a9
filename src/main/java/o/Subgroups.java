package o;

/**
 * Parent of the group entries (GroupItem); declares no members of its own.
 */
public interface Subgroups {
}
