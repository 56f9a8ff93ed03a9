/*
 * Click handler that hands every click to the SearchScreen's goBack(), ignoring the clicked view.
 */
package o;

import android.view.View;

public final class SearchBackClickListener implements View.OnClickListener {

    private SearchScreen screen;

    public SearchBackClickListener(SearchScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(View v) {
        screen.goBack();
    }
}
