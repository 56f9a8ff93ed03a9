package o;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchClearClickListener implements View.OnClickListener{

    private SearchView searchView;

    private SearchScreen screen;

    public SearchClearClickListener(SearchScreen screen, SearchView searchView) {
        this.screen = screen;
        this.searchView = searchView;
    }

    /**
     * Empties the field, the stored query and the results, and resets the list. Focus
     * and the keyboard are dropped last.
     */
    @Override
    public final void onClick(View v) {
        SearchScreen searchScreen = this.screen;
        SearchView searchView = this.searchView;

        searchView.setQuery("", true);
        searchScreen.query = "";
        searchScreen.clearResults();
        searchScreen.resetList();
        searchView.clearFocus();
        searchScreen.hideKeyboard();
    }
}
