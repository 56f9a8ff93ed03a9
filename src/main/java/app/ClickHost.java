package app;

/**
 * Owner of a clickable view; HostClickListener forwards each click here.
 */
public interface ClickHost {
    void onHostClicked();

    static void onClicked(ClickHost host) {
        host.onHostClicked();
    }
}
