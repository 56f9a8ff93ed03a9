package o;

/**
 * Owner of an action button; ActionClickListener forwards each click here.
 */
public interface ActionHost {
    void onActionClicked();

    static void onActionClicked(ActionHost host) {
        host.onActionClicked();
    }
}
