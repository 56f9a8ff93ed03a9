/*
 * Dialog click listener, shared as the one INSTANCE built in the static initializer, that closes
 * the dialog through CloseHandler.dismiss whatever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class createQuestionListLiveData$createListItems implements DialogInterface.OnClickListener {
    public static final createQuestionListLiveData$createListItems INSTANCE;

    static {
        INSTANCE = new createQuestionListLiveData$createListItems();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private createQuestionListLiveData$createListItems() {
        super();
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        CloseHandler.dismiss(dialog);
    }
}
