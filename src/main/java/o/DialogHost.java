package o;

/**
 * Screen whose dialog buttons all lead to one handler (AndroidFileSystem forwards them here).
 */
public interface DialogHost {
    void handleDialogClick();

    static void handleDialogClick(DialogHost host) {
        host.handleDialogClick();
    }
}
