package o;

import android.content.DialogInterface;

/**
 * Receiver of list item clicks; its dialog buttons only close the dialog.
 */
public interface ClickTarget {
    void onItemClick();

    static void onItemClick(ClickTarget target) {
        target.onItemClick();
    }

    static void dismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
