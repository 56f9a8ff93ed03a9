/*
 * Dismiss listener that hands its stored Field$unknown to engagementContext.access$3400 whenever
 * the dialog closes; the DialogInterface argument is not used.
 */
package o;

import android.content.DialogInterface;

public final class escapeCharacters implements DialogInterface.OnDismissListener {
    private Field$unknown RemoteActionCompatParcelizer;

    public escapeCharacters(Field$unknown field) {
        this.RemoteActionCompatParcelizer = field;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        engagementContext.access$3400(this.RemoteActionCompatParcelizer);
    }
}
