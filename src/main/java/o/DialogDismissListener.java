package o;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnClickListener {

    private StationFinderFragment fragment;

    /**
     * Instantiates a new Dialog dismiss listener.
     *
     * @param fragment StationFinderFragment
     */
    public DialogDismissListener(StationFinderFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * On click.
     *
     * @param dialog DialogInterface
     * @param which  which
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The pressed button is ignored; every click hands the dialog itself to the fragment.
        fragment.resetFilters(dialog);
    }
}
