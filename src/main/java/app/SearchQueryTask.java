/*
 * Runs one search query on behalf of a SearchQueryListener's outer screen. It clears that screen's
 * busy flag, then calls the screen's presenter with the screen's disposables, so the previous
 * search's subscription is cleared first.
 */
package app;

import o.SearchQueryListener;
import o.SearchScreen;

public final class SearchQueryTask implements Runnable {
    private SearchQueryListener searchQueryListener;
    private String query;

    @Override
    public final void run() {
        SearchQueryListener searchQueryListener = this.searchQueryListener;
        String str = this.query;
        SearchScreen.getSearchState(searchQueryListener.outer).busy = false;
        (SearchScreen.getPresenter(searchQueryListener.outer)).search(SearchScreen.getDisposables(searchQueryListener.outer), str);
    }

    public SearchQueryTask(SearchQueryListener searchQueryListener, String str) {
        this.searchQueryListener = searchQueryListener;
        this.query = str;
    }
}
