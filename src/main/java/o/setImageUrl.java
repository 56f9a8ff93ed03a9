/*
 * Passes each click on its view to ActionHost.onActionClicked, together with the ActionHost given
 * at construction.
 */
package o;

import android.view.View;

public final class setImageUrl implements View.OnClickListener {
    private ActionHost loader; // guess: the missing host joined to ActionHost

    public setImageUrl(ActionHost loadImageIfNecessary) {
        this.loader = loadImageIfNecessary;
    }

    @Override
    public final void onClick(View view) {
        ActionHost.onActionClicked(this.loader);
    }
}
