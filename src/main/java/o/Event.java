/*
 * View click listener that holds one EngagementContextProvider from construction and, on every
 * click of any view, hands it to EngagementContextProvider.handleClick.
 */
package o;

import android.view.View;

public final class Event implements View.OnClickListener {
    private EngagementContextProvider provider;

    public Event(EngagementContextProvider engagementContextProvider) {
        this.provider = engagementContextProvider;
    }

    @Override
    public final void onClick(View v) {
        EngagementContextProvider.handleClick(this.provider);
    }
}
