/*
 * Click listener that sends every click to MultiChoiceQuestionListItem$CachedViews.handleClick
 * with the views given at construction, whichever view was clicked.
 */
package o;

import android.view.View;

public final class CachedViewsClickListener implements View.OnClickListener {

    private MultiChoiceQuestionListItem$CachedViews views;

    public CachedViewsClickListener(MultiChoiceQuestionListItem$CachedViews views) {
        this.views = views;
    }

    @Override
    public void onClick(View view) {
        MultiChoiceQuestionListItem$CachedViews.handleClick(views);
    }
}
