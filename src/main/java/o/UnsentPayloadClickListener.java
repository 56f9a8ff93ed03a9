package o;

import android.content.DialogInterface;

public final class UnsentPayloadClickListener implements DialogInterface.OnClickListener {
    private handleSentPayload handler;

    public UnsentPayloadClickListener(handleSentPayload handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        handleSentPayload.onDialogClick(this.handler);
    }
}
