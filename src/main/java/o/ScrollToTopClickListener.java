/*
 * Click handler that scrolls the SearchScreen back to its first item, position 0, and then focuses
 * its search field.
 */
package o;

import android.view.View;

public final class ScrollToTopClickListener implements View.OnClickListener {

    private SearchScreen screen;


    public ScrollToTopClickListener(SearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.scrollToPosition(0);
        screen.searchField.requestFocus();
    }
}
