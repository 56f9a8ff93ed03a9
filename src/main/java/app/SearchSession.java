package app;

/**
 * Marks the start of a place search. The repository creates one per search and keeps nothing of
 * it; it holds no state.
 */
final class SearchSession {
}
