package o;

/**
 * The station finder launcher the app registers as ConfigurationReader.stationFinder (the landing
 * and confirmation screens read it). The finder opens on its map screen (StationFinderFragment),
 * whose list action opens the station list. No flag in the tree names the three switches: the
 * finder is available, the legacy and store finders are off.
 */
public final class StationListLauncher implements StationFinderLauncher, StationFinderRequest {
    @Override
    public void openStationFinder(boolean fromDeepLink, TransitionType transition) {
        ConfigurationReader.instance.navigator.navigate(StationFinderFragment.newInstance(), true, false, transition);
    }

    /** The station-finder link's request (ConfigurationReader.tokenRequest); rewards are not told apart. */
    @Override
    public void open(boolean isShowRewards, boolean isFromDeepLink) {
        openStationFinder(isFromDeepLink, TransitionType.SLIDE_RIGHT);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public boolean isLegacyFinderEnabled() {
        return false;
    }

    @Override
    public boolean isStoreFinderEnabled() {
        return false;
    }
}
