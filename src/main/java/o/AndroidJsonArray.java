package o;

/**
 * Declares no members and only extends CardLinkView.
 */
public interface AndroidJsonArray extends CardLinkView {
}
