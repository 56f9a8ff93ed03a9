package o;

import android.content.DialogInterface;

/**
 * The screen whose dialog buttons the createQuestionListLiveData listeners forward to: a button
 * click goes to onButtonClick with its dialog; the dismiss button only closes the dialog.
 */
public interface CloseHandler {
    void onButtonClick(DialogInterface dialog);

    static void onButtonClick(CloseHandler closeHandler, DialogInterface dialog) {
        closeHandler.onButtonClick(dialog);
    }

    static void dismiss(DialogInterface dialog) {
        dialog.dismiss();
    }
}
