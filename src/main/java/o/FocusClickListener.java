/*
 * Click handler that moves input focus to the search field of the given SearchScreen.
 */
package o;

import android.view.View;

public final class FocusClickListener implements View.OnClickListener {

    private SearchScreen screen;


    public FocusClickListener(SearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.searchField.requestFocus();
    }
}
