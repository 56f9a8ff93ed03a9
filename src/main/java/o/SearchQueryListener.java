/*
 * Reacts to search box input for a SearchScreen: typing schedules a delayed search task, and
 * submitting closes the keyboard and shows results.
 */
package o;

import androidx.appcompat.widget.SearchView;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    private SearchView searchView;

    public final SearchScreen outer;

    SearchQueryListener(SearchScreen outer, SearchView searchView) {
        this.outer = outer;
        this.searchView = searchView;
    }

    @Override
    public final boolean onQueryTextSubmit(String submitted) {
        if (SearchScreen.getResultsAdapter(outer) != null && SearchScreen.getResultsAdapter(outer).getItemCount() == 0) {
            SearchScreen.showNoResults(outer);
        }
        outer.hideKeyboard();
        searchView.clearFocus();
        SearchScreen.showResults(outer);
        return false;
    }

    @Override
    public final boolean onQueryTextChange(String query) {
        // Every pending message is dropped first, so fast typing only runs the task for the latest
        // text, once 200 ms pass without a change.
        SearchScreen.getSearchHandler(outer).removeCallbacksAndMessages(null);
        SearchScreen.getSearchHandler(outer).postDelayed(new app.SearchQueryTask(this, query), 200);
        return false;
    }
}
