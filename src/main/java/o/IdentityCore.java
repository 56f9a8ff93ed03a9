/*
 * View click listener that ignores the clicked view and forwards each click to the static
 * handleClick, passing the held object.
 */
package o;

import android.view.View;

public final class IdentityCore implements View.OnClickListener {
    private IdentityConstants$EventDataKeys$Identity identity;

    public IdentityCore(IdentityConstants$EventDataKeys$Identity identity) {
        this.identity = identity;
    }

    @Override
    public final void onClick(View view) {
        IdentityConstants$EventDataKeys$Identity.handleClick(this.identity);
    }
}
