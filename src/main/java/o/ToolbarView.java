package o;

/**
 * The toolbar a ContentHost attaches its content to and detaches it from; ContentHost calls no
 * member of it.
 */
public interface ToolbarView {
}
