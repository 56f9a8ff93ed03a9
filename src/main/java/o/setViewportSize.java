/*
 * Gives apply a default that calls the input view's tag, then returns createViewState.
 */
package o;

public interface setViewportSize<T> extends ViewTagHolder {

    @Override
    default ViewState apply(ViewState point) {
        point.view.tag();
        return createViewState();
    }

    ViewState createViewState();
}
