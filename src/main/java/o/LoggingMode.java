/*
 * When the dialog is shown, recolours its negative (-2) and positive (-1) buttons with one colour
 * resource taken from the station finder fragment's context.
 */
package o;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class LoggingMode implements DialogInterface.OnShowListener {
    private StationFinderFragment fragment;
    private AlertDialog dialog;

    public LoggingMode(StationFinderFragment stationFinderFragment, AlertDialog alertDialog) {
        this.fragment = stationFinderFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        StationFinderFragment stationFinderFragment = this.fragment;
        AlertDialog alertDialog = this.dialog;
        // The buttons exist only once the dialog is shown. requireContext throws if the fragment
        // is no longer attached.
        alertDialog.getButton(-2).setTextColor(stationFinderFragment.requireContext().getColor(2131099726));
        alertDialog.getButton(-1).setTextColor(stationFinderFragment.requireContext().getColor(2131099726));
    }
}
