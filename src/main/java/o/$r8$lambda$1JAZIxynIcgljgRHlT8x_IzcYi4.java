package o;

import io.reactivex.functions.Consumer;

/**
 * A failed transactions load: the pre-order screen stops showing its loading state.
 */
public final class $r8$lambda$1JAZIxynIcgljgRHlT8x_IzcYi4 implements Consumer<Throwable> {
    private final PreorderFragment.PreorderJsBridge bridge;

    public $r8$lambda$1JAZIxynIcgljgRHlT8x_IzcYi4(PreorderFragment.PreorderJsBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void accept(Throwable error) {
        PreorderFragment.hideLoading(bridge.getFragment());
    }
}
