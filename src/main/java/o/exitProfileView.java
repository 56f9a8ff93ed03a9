/*
 * Click listener that passes its stored ActionHost to the static ActionHost.onActionClicked; the
 * clicked View is ignored.
 */
package o;

import android.view.View;

public final class exitProfileView implements View.OnClickListener {
    private ActionHost read; // guess: the missing host joined to ActionHost

    public exitProfileView(ActionHost messageCenterViewModelKt) {
        this.read = messageCenterViewModelKt;
    }

    @Override
    public final void onClick(View view) {
        ActionHost.onActionClicked(this.read);
    }
}
