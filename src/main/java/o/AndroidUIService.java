/*
 * Dialog show listener that recolors the positive button with the branding blue, resolved from the
 * owning fragment's context, but only while StringSerializer's feature flag is off.
 */
package o;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.bp.mobile.bpme.uk.R;

public final class AndroidUIService implements DialogInterface.OnShowListener {
    private AndroidNetworkServiceOverrider$Connecting fragment;
    private AlertDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Fragment owner = this.fragment;
        AlertDialog shownDialog = this.dialog;
        StringSerializer.getInstance();
        if (!StringSerializer.isFeatureEnabled()) {
            // Button -1 is DialogInterface.BUTTON_POSITIVE. The color is set here because the
            // dialog's buttons exist only once it is being shown.
            shownDialog.getButton(-1).setTextColor(CompositeGeneratedAdaptersObserver.getColor(owner.getContext(), R.color.micro_app_branding_blue));
        }

    }

    public AndroidUIService(AndroidNetworkServiceOverrider$Connecting fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
