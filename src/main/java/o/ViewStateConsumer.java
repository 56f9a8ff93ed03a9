package o;

public final class ViewStateConsumer implements ValueConsumer {
    private StationFinderPresenter owner;

    public ViewStateConsumer(StationFinderPresenter stationFinderPresenter) {
        this.owner = stationFinderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        StationFinderPresenter stationFinderPresenter = this.owner;
        ViewState mapState = (ViewState) obj;
        // visible is checked first, so a hidden state hides details even when expanded is set;
        // otherwise expanded picks full details over the preview.
        if (!mapState.visible) {
            stationFinderPresenter.view.hideStationDetails();
        } else if (mapState.expanded) {
            stationFinderPresenter.view.showStationDetails(mapState.station, mapState.animate);
        } else {
            stationFinderPresenter.view.showStationPreview(mapState.station, mapState.animate);
        }
    }
}
