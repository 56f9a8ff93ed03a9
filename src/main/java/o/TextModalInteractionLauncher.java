/*
 * Shared stateless dialog listener that dismisses the dialog whichever button was pressed;
 * TermsFragment uses it for the OK button of its error dialog.
 */
package o;

import android.content.DialogInterface;

public final class TextModalInteractionLauncher implements DialogInterface.OnClickListener {
    public static final TextModalInteractionLauncher INSTANCE = new TextModalInteractionLauncher();

    private TextModalInteractionLauncher() {
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
