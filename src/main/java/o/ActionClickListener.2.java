package o;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    private ActionHost action;

    public ActionClickListener(ActionHost action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        // Hands the host given at construction to the static handler.
        ActionHost.onActionClick(this.action);
    }
}
