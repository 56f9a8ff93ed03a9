package o;

import android.content.DialogInterface;

/**
 * The choices of a dialog that offers to log in or to log out: LoginClickListener and
 * LogoutClickListener close the dialog and run the action given for their choice;
 * InteractionDataProvider, on any other button, only closes it.
 */
public final class DialogHandler {
    private final Runnable onLogin;
    private final Runnable onLogout;

    public DialogHandler(Runnable onLogin, Runnable onLogout) {
        this.onLogin = onLogin;
        this.onLogout = onLogout;
    }

    public static void login(DialogHandler handler, DialogInterface dialog) {
        dialog.dismiss();
        handler.onLogin.run();
    }

    public static void logout(DialogHandler handler, DialogInterface dialog) {
        dialog.dismiss();
        handler.onLogout.run();
    }

    public static void handle(DialogHandler handler, DialogInterface dialog) {
        dialog.dismiss();
    }
}
