/*
 * Sends click events to the cached views' static item-click handler, using the views captured at
 * construction.
 */
package o;

import android.view.View;

public final class CachedViewsClickListener implements View.OnClickListener {
    private MultiChoiceQuestionListItem$CachedViews views;

    public CachedViewsClickListener(MultiChoiceQuestionListItem$CachedViews cachedViews) {
        this.views = cachedViews;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is not passed on; only the captured views reach the handler.
        MultiChoiceQuestionListItem$CachedViews.handleItemClick(this.views);
    }
}
