/*
 * Error callback for a tiles load: it consumes any failure and empties the view model's tile list,
 * leaving title and loading untouched.
 */
package o;

public final class TilesErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    private TilesViewModel presenter;

    public TilesErrorConsumer(TilesViewModel tilesViewModel) {
        this.presenter = tilesViewModel;
    }

    @Override
    public final void accept(Throwable obj) {
        TilesViewModel tilesViewModel = this.presenter;
        Throwable throwable = obj;
        TilesViewModel.showEmpty(tilesViewModel);
    }
}
