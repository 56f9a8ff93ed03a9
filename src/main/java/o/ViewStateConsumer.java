/*
 * Subscriber that turns each ViewState into one call on the presenter's view: hide the details,
 * show the full station, or add it as a preview.
 */
package o;

public final class ViewStateConsumer implements ValueConsumer {
    private app.NavigationPresenter owner;

    public ViewStateConsumer(app.NavigationPresenter stationFinderPresenter) {
        this.owner = stationFinderPresenter;
    }

    @Override
    public final void accept(Object obj) {
        app.NavigationPresenter stationFinderPresenter = this.owner;
        ViewState mapState = (ViewState) obj;
        // visible is checked first, so expanded, station and animate are ignored whenever the
        // panel is hidden.
        if (!mapState.visible) {
            stationFinderPresenter.view.hideStationDetails();
        } else if (mapState.expanded) {
            stationFinderPresenter.view.showStation(mapState.station, mapState.animate);
        } else {
            stationFinderPresenter.view.addStation(mapState.station, mapState.animate);
        }
    }
}
