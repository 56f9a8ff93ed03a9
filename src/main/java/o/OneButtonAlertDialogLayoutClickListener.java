/*
 * Click listener that ignores the clicked view and passes the view given at construction to
 * access$getImageHeight.RemoteActionCompatParcelizer.
 */
package o;

import android.view.View;

public final class OneButtonAlertDialogLayoutClickListener implements View.OnClickListener {
    private View view;
    
    public OneButtonAlertDialogLayoutClickListener(final View view) {
        this.view = view;
    }
    
    @Override
    public final void onClick(final View view) {
        access$getImageHeight.RemoteActionCompatParcelizer(this.view);
    }
}
