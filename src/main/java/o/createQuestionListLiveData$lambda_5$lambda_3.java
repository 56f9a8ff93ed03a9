/*
 * Dialog click listener bound to one CloseHandler; every click passes that handler and the dialog
 * to CloseHandler.onButtonClick, whichever button was pressed.
 */
package o;

import android.content.DialogInterface;

public final class createQuestionListLiveData$lambda_5$lambda_3 implements DialogInterface.OnClickListener {
    private CloseHandler closeHandler;

    public createQuestionListLiveData$lambda_5$lambda_3(CloseHandler closeHandler) {
        super();
        this.closeHandler = closeHandler;
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        CloseHandler.onButtonClick(this.closeHandler, dialog);
    }
}
