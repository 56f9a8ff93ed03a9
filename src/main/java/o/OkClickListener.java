package o;

import android.content.DialogInterface;

/** The comms preferences error dialog's OK: the user may confirm again. */
final class OkClickListener implements DialogInterface.OnClickListener {
    private final CommsPreferenceBaseFragment fragment;

    OkClickListener(CommsPreferenceBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.canSubmit = true;
        dialog.dismiss();
    }
}
