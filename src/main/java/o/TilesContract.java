package o;

/**
 * A tiles screen's view model as its layout drives it: the state it saves, the state it is given
 * back, and the release of its subscriptions.
 */
public interface TilesContract {
    common.LayoutState getViewState();

    void render(common.LayoutState viewState);

    void dispose();
}
