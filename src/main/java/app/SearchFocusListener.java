/*
 * Switches a SearchScreen between an active and an idle search state as its search field gains or
 * loses focus.
 */
package app;

import android.view.View;

import o.SearchScreen;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    private SearchScreen searchScreen;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchScreen searchScreen = this.searchScreen;
        if (hasFocus) {
            // The idle flag is cleared through a static SearchScreen method before the screen is
            // notified and marked active.
            SearchScreen.setSearchIdle(false);
            searchScreen.onSearchFocused();
            searchScreen.setSearchActive(true);
            searchScreen.setMode(0);
            // Expands the search field so that the query box stays open while it has focus.
            searchScreen.searchField.setIconified(false);
            return;
        }
        // Focus lost: leave search mode and close the keyboard.
        SearchScreen.setSearchIdle(true);
        searchScreen.hideKeyboard();
        searchScreen.setSearchActive(false);
    }

    public SearchFocusListener(SearchScreen searchScreen) {
        this.searchScreen = searchScreen;
    }
}
