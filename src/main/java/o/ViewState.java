package o;

/**
 * What the station finder shows for one station: hidden, a preview, or the full details, and
 * whether the change is animated. Published by the station list, rendered by ViewStateConsumer.
 */
public final class ViewState {
    public final Station station;
    public final boolean expanded;
    public final boolean animate;
    public final boolean visible;

    public ViewState(Station station, boolean expanded, boolean animate, boolean visible) {
        this.station = station;
        this.expanded = expanded;
        this.animate = animate;
        this.visible = visible;
    }
}
