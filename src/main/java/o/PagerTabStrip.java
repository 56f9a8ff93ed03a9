package o;

/**
 * One of the two types that onAppear joins; nothing in the tree names a member of it (guess: a plain
 * marker interface).
 */
public interface PagerTabStrip {
}
