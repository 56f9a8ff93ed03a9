/*
 * On click, scrolls the SearchScreen's list back to position 0 and then gives the search field
 * focus.
 */
package o;

import android.view.View;

public final class ListTopClickListener implements View.OnClickListener {

    private SearchScreen screen;


    public ListTopClickListener(SearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.scrollToPosition(0);
        screen.searchField.requestFocus();
    }
}
