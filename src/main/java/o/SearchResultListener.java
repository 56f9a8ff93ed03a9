package o;

/**
 * The station finder as the place search's result listener (SearchScreen.resultListener); nothing
 * in the tree names a call on it.
 */
public interface SearchResultListener {
}
