package o;

/**
 * On any error, replaces the tiles with an empty list. The throwable itself is not used.
 */
public final class ErrorConsumer implements ValueConsumer {
    private TilesViewModel presenter;

    public ErrorConsumer(TilesViewModel tilesViewModel) {
        this.presenter = tilesViewModel;
    }

    @Override
    public final void accept(Object obj) {
        TilesViewModel tilesViewModel = this.presenter;
        Throwable throwable = (Throwable) obj;
        TilesViewModel.showEmpty(tilesViewModel);
    }
}
