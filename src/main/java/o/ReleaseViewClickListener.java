/*
 * Forwards any click on a view to ReleaseHandler.onViewClick with the held handler; the clicked
 * view itself is not passed on.
 */
package o;

import android.view.View;

public final class ReleaseViewClickListener implements View.OnClickListener
{
    private ReleaseHandler handler;
    
    public ReleaseViewClickListener(final ReleaseHandler handler) {
        this.handler = handler;
    }
    
    @Override
    public final void onClick(final View view) {
        ReleaseHandler.onViewClick(this.handler);
    }
}
